/* Stand-in for the ad SDK's native template ad (the real SDK is not served): loadAd serves one placeholder view at once. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd
{
	/** Set by a test: render then fails with this error, reported after render returns, as the SDK does. */
	public static NativeAdError renderError;

	private final Context context;
	private final String posId;
	private final NativeAdSize size;
	private final INativeTempletAdListener listener;
	private INativeTempletAdView adView;

	public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener)
	{
		this.context = context;
		this.posId = posId;
		this.size = size;
		this.listener = listener;
	}

	public void loadAd()
	{
		if (!Placeholder.served(posId))
		{
			listener.onAdFailed(new NativeAdError(-1, "no ad for " + posId));
			return;
		}
		adView = new INativeTempletAdView()
		{
			private final View view = Placeholder.view(context, "Native", 0xFFEF6C00, () -> listener.onAdClick(this));

			public View getAdView()
			{
				return view;
			}

			public void render()
			{
				NativeAdError error = renderError;
				if (error != null)
				{
					new Handler(Looper.getMainLooper()).post(() -> listener.onRenderFailed(error, this));
					return;
				}
				float density = context.getResources().getDisplayMetrics().density;
				ViewGroup.LayoutParams lp = view.getLayoutParams();
				lp.width = (int) (size.widthInDp * density);
				lp.height = (int) (size.heightInDp * density);
				view.setLayoutParams(lp);
				listener.onRenderSuccess(this);
				listener.onAdShow(this);
			}

			public void destroy()
			{
				Placeholder.detach(view);
			}
		};
		listener.onAdSuccess(Collections.singletonList(adView));
	}

	public void destroyAd()
	{
		if (adView != null)
		{
			adView.destroy();
		}
	}
}
