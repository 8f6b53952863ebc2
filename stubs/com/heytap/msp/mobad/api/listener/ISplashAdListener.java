/* Stand-in for the ad SDK's splash listener (the real SDK is not served). */
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener
{
	void onAdShow();

	void onAdDismissed();

	void onAdFailed(int code, String errMsg);
}
