/* Stand-in for the ad SDK's reward video (the real SDK is not served): served at once; showing it plays through and rewards. */
package com.heytap.msp.mobad.api.ad;

import android.app.Dialog;
import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd
{
	private final Context context;
	private final String posId;
	private final IRewardVideoAdListener listener;
	private Dialog dialog;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener)
	{
		this.context = context;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd(RewardVideoAdParams params)
	{
		if (Placeholder.served(posId))
		{
			listener.onAdSuccess();
		}
		else
		{
			listener.onAdFailed(-1, "no ad for " + posId);
		}
	}

	public void showAd()
	{
		dialog = Placeholder.dialog(context, Placeholder.view(context, "Reward video", 0xFF6A1B9A, () -> listener.onAdClick(0)), () -> listener.onVideoPlayClose(0));
		listener.onVideoPlayStart();
		listener.onReward();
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
