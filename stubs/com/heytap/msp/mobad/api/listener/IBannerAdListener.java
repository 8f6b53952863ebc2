/* Stand-in for the ad SDK's banner listener (the real SDK is not served). */
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener
{
	void onAdReady();

	void onAdShow();

	void onAdClick();

	void onAdClose();

	void onAdFailed(String errMsg);

	void onAdFailed(int code, String errMsg);
}
