/* Stand-in for the ad SDK's interstitial video (the real SDK is not served): served at once, shown as a placeholder dialog. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd
{
	private final Activity activity;
	private final String posId;
	private final IInterstitialVideoAdListener listener;
	private Dialog dialog;

	public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener)
	{
		this.activity = activity;
		this.posId = posId;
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
		dialog = Placeholder.dialog(activity, Placeholder.view(activity, "Interstitial video", 0xFF558B2F, listener::onAdClick), listener::onAdClose);
		listener.onAdShow();
		listener.onVideoPlayComplete();
	}

	public void destroyAd()
	{
		if (dialog != null)
		{
			dialog.dismiss();
		}
	}
}
