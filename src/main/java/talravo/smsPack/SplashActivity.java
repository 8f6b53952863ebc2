/*
 * A bare activity that only hosts the SDK splash ad for SDKHelper.SP_Splash_ID. It finishes itself
 * when the ad is dismissed or fails, which returns control to whatever started it.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;

public class SplashActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		new SplashAd(this, SDKHelper.SP_Splash_ID, new ISplashAdListener()
		{
			@Override
			public void onAdShow()
			{
				Log.d("SplashActivity", "onAdShow");
			}

			@Override
			public void onAdDismissed()
			{
				finish();
			}

			@Override
			public void onAdFailed(int code, String errMsg)
			{
				Log.d("SplashActivity", "onAdFailed:" + errMsg);
				finish();
			}
		});
	}
}
