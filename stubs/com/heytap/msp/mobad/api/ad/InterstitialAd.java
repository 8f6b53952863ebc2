/* Stand-in for the ad SDK's interstitial (the real SDK is not served): served at once, shown as a placeholder dialog. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd
{
	private final Activity activity;
	private final String posId;
	private IInterstitialAdListener listener;
	private Dialog dialog;

	public InterstitialAd(Activity activity, String posId)
	{
		this.activity = activity;
		this.posId = posId;
	}

	public void setAdListener(IInterstitialAdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		if (Placeholder.served(posId))
		{
			listener.onAdReady();
		}
		else
		{
			listener.onAdFailed(-1, "no ad for " + posId);
		}
	}

	public void showAd()
	{
		dialog = Placeholder.dialog(activity, Placeholder.view(activity, "Interstitial", 0xFF2E7D32, listener::onAdClick), listener::onAdClose);
		listener.onAdShow();
	}

	public void destroyAd()
	{
		if (dialog != null)
		{
			dialog.dismiss();
		}
	}
}
