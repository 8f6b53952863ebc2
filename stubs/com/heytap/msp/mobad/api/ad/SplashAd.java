/* Stand-in for the ad SDK's splash ad (the real SDK is not served): shows a placeholder over the activity; a tap dismisses it. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;

public class SplashAd
{
	public SplashAd(Activity activity, String posId, ISplashAdListener listener)
	{
		if (!Placeholder.served(posId))
		{
			listener.onAdFailed(-1, "no ad for " + posId);
			return;
		}
		View view = Placeholder.view(activity, "Splash", 0xFF00695C, listener::onAdDismissed);
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdShow();
	}
}
