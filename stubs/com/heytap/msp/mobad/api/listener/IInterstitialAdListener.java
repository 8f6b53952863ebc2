/* Stand-in for the ad SDK's interstitial listener (the real SDK is not served). */
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener
{
	void onAdReady();

	void onAdShow();

	void onAdClick();

	void onAdClose();

	void onAdFailed(String errMsg);

	void onAdFailed(int code, String errMsg);
}
