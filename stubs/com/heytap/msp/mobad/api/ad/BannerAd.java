/* Stand-in for the ad SDK's banner (the real SDK is not served): loadAd fills the placeholder at once, no network. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd
{
	private final String posId;
	private final View view;
	private IBannerAdListener listener;

	public BannerAd(Activity activity, String posId)
	{
		this.posId = posId;
		view = Placeholder.view(activity, "Banner", 0xFF1565C0, () -> listener.onAdClick());
		view.setVisibility(View.GONE);
	}

	public void setAdListener(IBannerAdListener listener)
	{
		this.listener = listener;
	}

	public View getAdView()
	{
		return view;
	}

	public void loadAd()
	{
		if (!Placeholder.served(posId))
		{
			listener.onAdFailed(-1, "no ad for " + posId);
			return;
		}
		view.setVisibility(View.VISIBLE);
		listener.onAdReady();
		listener.onAdShow();
	}

	public void destroyAd()
	{
		Placeholder.detach(view);
	}
}
