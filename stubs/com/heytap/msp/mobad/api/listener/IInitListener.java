/* Stand-in for the ad SDK's init listener (the real SDK is not served). */
package com.heytap.msp.mobad.api.listener;

public interface IInitListener
{
	void onSuccess();

	void onFailed(String msg);
}
