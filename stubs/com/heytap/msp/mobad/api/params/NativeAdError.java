/* Stand-in for the ad SDK's native ad error (the real SDK is not served). */
package com.heytap.msp.mobad.api.params;

public class NativeAdError
{
	public final int code;
	public final String msg;

	public NativeAdError(int code, String msg)
	{
		this.code = code;
		this.msg = msg;
	}
}
