/*
 * Wraps the game-center SDK (payment, login, exit dialog, promotion jump) and the ad SDK
 * (interstitial, interstitial video, rewarded video, banner) behind static methods that SDKHelper
 * calls. On Android above 5.1, OppoSdkInit first checks runtime permissions, and initSdk runs only
 * once the two required ones are granted. initSdk starts the ad SDK, logs in, and builds the
 * interstitial and rewarded ad objects before setting isInit. All methods share the static ad
 * fields and SDKHelper.instance, so SDKHelper.init must have run first. Failed interstitial,
 * rewarded and banner loads are handed to FileDown for a fallback.
 */
package talravo.smsPack;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class OppoSdk
{
	/**
	 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
	 */
	private static final int REQUEST_PERMISSIONS_CODE = 100;
	
	/**
	 * Permissions found missing by the latest checkAndRequestPermissions call; it is cleared at
	 * the start of each call, so entries never pile up across calls.
	 */
	private static List<String> mNeedRequestPMSList = new ArrayList<String>();
	
	/**
	 * Set by initSdk after its first full setup, so repeat calls do nothing; ChaPingShow and
	 * ShipingShow load ads only when it is true.
	 */
	public static boolean isInit = false;
	
	/**
	 * Initialises the game-center SDK with the app secret at application start; the WHITEPACK
	 * build skips it entirely.
	 */
	public static void AdsOppoApplication(Application application)
	{
		if(SDKHelper.WHITEPACK)
		{
			return ;
		}
		GameCenterSDK.init(SDKHelper.Oppo_appSecret, application);
	}

	/**
	 * Opens the game-center leisure subject page only when FileDown.getHuTui() returns true.
	 */
	public static void OppoHuTui()
	{
		if(FileDown.getHuTui())
		{
			GameCenterSDK.getInstance().jumpLeisureSubject();
		}
	}
	
	/**
	 * Starts a single payment for row _smsID of SDKHelper.smsInfo, where column 0 is the amount
	 * parsed as an int, column 1 the name and column 2 the description. An id outside 0..length-1
	 * returns without any callback to Unity.
	 */
	public static void setPay(final int _smsID)
	{
		if(_smsID<0||_smsID>=SDKHelper.smsInfo.length)
		{
			return;
		}
		// The SDK's pay UI is started on the activity's UI thread.
		SDKHelper.instance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// The order id adds the millis and a random 0–999 as numbers before converting to
				// text, so millis 5000 and random 42 give "5042", not "500042". parseInt throws if
				// column 0 is not an integer.
				PayInfo payInfo = new PayInfo(System.currentTimeMillis()
						+ new Random().nextInt(1000) + "", "n",
						Integer.parseInt(SDKHelper.smsInfo[_smsID][0]));
				payInfo.setProductDesc(SDKHelper.smsInfo[_smsID][2]);// 支付描述
				payInfo.setProductName(SDKHelper.smsInfo[_smsID][1]);// 支付名称
				payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");// 回调地址，当前为测试地址
				
				GameCenterSDK.getInstance().doSinglePay(SDKHelper.instance, payInfo,
						new SinglePayCallback()
						{
							@Override
							public void onSuccess(String msg)
							{
								SDKHelper.PaySuccess(_smsID);
								Toast.makeText(SDKHelper.instance, "支付成功",Toast.LENGTH_SHORT).show();
							}
							// Code 1004 and every other code both report PayFailure to Unity with
							// the same id; only the toast text differs.
							@Override
							public void onFailure(String msg, int code)
							{
								// 1004: 用户取消支付
								if (1004 == code)
								{
									SDKHelper.PayFailure(_smsID);
									Toast.makeText(SDKHelper.instance, "支付取消",Toast.LENGTH_SHORT).show();
								}
								else
								{
									SDKHelper.PayFailure(_smsID);
									Toast.makeText(SDKHelper.instance, "支付失败",Toast.LENGTH_SHORT).show();
								}
							}
							// The carrier-pay callback only shows a toast; neither PaySuccess nor
							// PayFailure is sent to Unity.
							@Override
							public void onCallCarrierPay(PayInfo arg0,
									boolean arg1)
							{
								Toast.makeText(SDKHelper.instance, "运营商支付",Toast.LENGTH_SHORT).show();

							}
						});
				}
		});
	}
	/**
	 * Above API 22 the permission check decides when initSdk runs. Older versions grant
	 * permissions at install time, so init starts directly.
	 */
	public static void OppoSdkInit()
	{
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
			checkAndRequestPermissions();
		else
		{
			initSdk();
		}
	}
	/**
	 * Shows the game-center exit dialog on the UI thread. Only when the player confirms does it
	 * shut down the ad SDK, exit the game process, finish the activity and end the process with
	 * System.exit(0).
	 */
	public static void OppoExit()
	{
		SDKHelper.instance.runOnUiThread(new Runnable()
		{
			
			@Override
			public void run()
			{
				GameCenterSDK.getInstance().onExit(SDKHelper.instance,
						new GameExitCallback()
						{
							@Override
							public void exitGame()
							{
								MobAdManager.getInstance().exit(SDKHelper.instance);
								AppUtil.exitGameProcess(SDKHelper.instance);
								SDKHelper.instance.finish();
								System.exit(0);
							}
						});
			}
		});
	}
	public static void AdsOppoExit()
	{
		MobAdManager.getInstance().exit(SDKHelper.instance);
	}
	
	/**
	 * Only builds the interstitial and its listener; ChaPingShow triggers the load, and onAdReady
	 * shows the ad as soon as it has loaded.
	 */
	public static void ChaPingInit()
	{
		mInterstitialAd = new InterstitialAd(SDKHelper.instance,SDKHelper.SP_Inter_ID);

		mInterstitialAd.setAdListener(new IInterstitialAdListener()
		{
			@Override
			public void onAdReady()
			{
				Log.d(ContentValues.TAG, "onAdReady");
				mInterstitialAd.showAd();
			}

			@Override
			public void onAdFailed(String errMsg)
			{
			}

			@Override
			public void onAdClose()
			{
				Log.d(ContentValues.TAG, "onAdClose");
			}

			@Override
			public void onAdShow()
			{
				Log.d(ContentValues.TAG, "onAdShow");
			}

			@Override
			public void onAdClick()
			{
				Log.d(ContentValues.TAG, "onAdClick");
			}

			// Only this two-argument failure asks FileDown for an alternative ad under key "A";
			// the one-argument onAdFailed above does nothing.
			@Override
			public void onAdFailed(int code, String errMsg)
			{
				Log.d(ContentValues.TAG ,"onAdFailed:" +
						"errMsg=" + (errMsg == null ? "" : errMsg));
				FileDown.AD_List(FileDown.getFailAd("A"));
			}
		});
	}
	/**
	 * The login result is ignored on both success and failure.
	 */
	public static void onLogin()
	{
		GameCenterSDK.getInstance().doLogin(SDKHelper.instance, new ApiCallback()
		{
			@Override
			public void onSuccess(String msg)
			{
			}
			@Override
			public void onFailure(String msg, int code)
			{
			}
		});
	}
	/**
	 * The ad SDK init is asynchronous and its result is only logged, so login and ad object
	 * creation go ahead without waiting for it. isInit is set last, after both ad objects exist,
	 * so later show calls never find them null.
	 */
	public static void initSdk()
	{
		if(!isInit)
		{
			InitParams params = new InitParams.Builder().setDebug(false).build();
			MobAdManager.getInstance().init(SDKHelper.instance, SDKHelper.SP_APP_ID, params,new IInitListener(){
			@Override
			public void onFailed(String s) {
			 Log.d(ContentValues.TAG, "IInitListener onFailed");

			}

			@Override
			public void onSuccess() {
			 Log.d(ContentValues.TAG, "IInitListener onSuccess");

			}

			});
			onLogin();
			ChaPingInit();
			ShiPinInit();
			isInit=true;
		}
	}
	/**
	 * Each call destroys the previous interstitial video and creates a fresh one that shows itself
	 * when ready. A failure through either onAdFailed form falls back to the ordinary interstitial
	 * via ChaPingShow.
	 */
	public static void showInterVideo()
	{
		if(mVideoInterstitialAd != null)
		{
			mVideoInterstitialAd.destroyAd();
		}
		mVideoInterstitialAd = new InterstitialVideoAd(SDKHelper.instance,SDKHelper.SP_InterVideo_ID,new IInterstitialVideoAdListener() {
			@Override
			public void onAdFailed(int code, String errMsg) {
				ChaPingShow();
			}

			@Override
			public void onAdReady() {
				Log.d(ContentValues.TAG, "onAdReady");
				mVideoInterstitialAd.showAd();
			}

			@Override
			public void onAdFailed(String errMsg) {
				ChaPingShow();
			}

			@Override
			public void onAdShow() {
				
			}

			@Override
			public void onAdClose() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onVideoPlayComplete() {

			}
		});
		mVideoInterstitialAd.loadAd();
	}
	/**
	 * Above API 22 it re-runs the permission check, which may call initSdk. It then loads the
	 * interstitial only if init has completed, and the ad shows from onAdReady. Load exceptions
	 * are printed, not rethrown.
	 */
	public static void ChaPingShow()
	{
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
		{
			checkAndRequestPermissions();
		}
		if(isInit)
		{
			try
			{
				mInterstitialAd.loadAd();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			if(FileDown.toolDebug)
			{
				Toast.makeText(SDKHelper.instance, "SP AD Show", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Releases the interstitial if ChaPingInit has created one.
	 */
	public static void ChaPingonDestroyOut()
	{
		if(mInterstitialAd != null)
		{
			mInterstitialAd.destroyAd();
		}
	}
	
	//激励视频
	public static int VIDIO_ID = 0;
	/**
	 * Created by ShiPinInit during initSdk; ShiPinDestroyVideo, shiPinPlayVideo and ShipingShow's
	 * load all rely on it being set.
	 */
	public static RewardVideoAd mRewardVideoAd;
	/**
	 * Rewarded flow: ShipingShow calls loadAd, onAdSuccess plays the video, onReward reports the
	 * reward to Unity, and the two-argument onAdFailed goes to vidioFail.
	 */
	public static void ShiPinInit()
	{
		mRewardVideoAd = new RewardVideoAd(SDKHelper.instance,SDKHelper.SP_Vidio_ID, new IRewardVideoAdListener() {
		@Override
		public void onAdFailed(int code, String errMsg) {
			vidioFail();
			if(FileDown.toolDebug)
			{
				Toast.makeText(SDKHelper.instance, errMsg+"", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onAdFailed(String errMsg) {
			
		}

		@Override
		public void onAdSuccess() {
			shiPinPlayVideo();
		}
		
		// Reports the reward one second later on a Timer thread. It reads VIDIO_ID when the timer
		// fires, not when the reward arrives, and the timer cancels itself after its single run.
		@Override
		public void onReward(Object... arg0) {
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run(){
					SDKHelper.getVidioSuccess(VIDIO_ID);
					timer.cancel();
				}
			}, 1000L);	
		}

		@Override
		public void onLandingPageClose() {
			
		}

		@Override
		public void onLandingPageOpen() {
			
		}

		@Override
		public void onVideoPlayClose(long arg0) {
		}

		@Override
		public void onVideoPlayComplete() {
			
		}

		// A playback error only shows a debug toast; there is no fallback and no report to Unity.
		@Override
		public void onVideoPlayError(String errMsg) {
			if(FileDown.toolDebug)
			{
				Toast.makeText(SDKHelper.instance, errMsg+"", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onVideoPlayStart() {
			
		}

		@Override
		public void onAdClick(long arg0) {

		}});
	}
	
	/**
	 * Requires initSdk to have run, since mRewardVideoAd is null before that.
	 */
	public static void ShiPinDestroyVideo()
	{
		mRewardVideoAd.destroyAd();
	}	
	/**
	 * Shows the loaded video on the UI thread and records the show with FileDown under "vidio";
	 * exceptions are printed and swallowed.
	 */
	public static void shiPinPlayVideo()
	{
		SDKHelper.instance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					mRewardVideoAd.showAd();
					FileDown.setShow("vidio");
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * If FileDown offers no alternative video under "A", interstitials are shown only when
	 * getVidioNum() is positive. Otherwise the alternative and the current VIDIO_ID go to
	 * vidio_List.
	 */
	public static void vidioFail()
	{
		String Ad = FileDown.getVidioFailAd("A");
		if(Ad==null)
		{
			if(FileDown.getVidioNum()>0)
			{
				FileDown.showInters();
			}
		}
		else
		{
			FileDown.vidio_List(Ad,VIDIO_ID);
		}
	}
	/**
	 * Copies SDKHelper.vivo_vidio_id into VIDIO_ID before loading, so the reward callback reports
	 * that id. Nothing loads before init, and a fetch gives up after 3000 ms.
	 */
	public static void ShipingShow()
	{
		VIDIO_ID = SDKHelper.vivo_vidio_id;
		if(isInit)
		{
			SDKHelper.instance.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					if(FileDown.toolDebug)
					{
						Toast.makeText(SDKHelper.instance, "SP_VIDIO Show", Toast.LENGTH_SHORT).show();
					}
					RewardVideoAdParams params = new RewardVideoAdParams.Builder().setFetchTimeout(3000L).build();
					mRewardVideoAd.loadAd(params);
				}
			});
		}
	}
	/**
	 * Non-null while a banner exists: BannerInit returns early when it is set, and destroy or
	 * close clear it.
	 */
	private static BannerAd mBannerAd;
	private static InterstitialVideoAd mVideoInterstitialAd;
	/**
	 * Compared only with SDKHelper.Banner_BOTTOM (0); any other value, including the default 1,
	 * places the banner at the top.
	 */
	public static int banner_position = 1;
	private static InterstitialAd mInterstitialAd;

	/**
	 * Collects which of four permissions are not granted and inits at once if none are missing. It
	 * requests permissions only when phone state or storage is missing, so with those two granted
	 * it inits even while calendar or location are still denied.
	 */
	private static void checkAndRequestPermissions()
	{
		mNeedRequestPMSList.clear();
		if (ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED)
		{
			mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
		{
			mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.WRITE_CALENDAR)!= PackageManager.PERMISSION_GRANTED)
		{
			mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
		}
		if (ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED)
		{
			mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}
		if (mNeedRequestPMSList.size() == 0)
		{
			
			initSdk();
		}
		else
		{
			if (!hasNecessaryPMSGranted())
			{
				String[] permissions = new String[mNeedRequestPMSList.size()];
				mNeedRequestPMSList.toArray(permissions);
				ActivityCompat.requestPermissions(SDKHelper.instance, permissions,REQUEST_PERMISSIONS_CODE);
			}
			else
			{
				initSdk();
			}
		}
	}


	/**
	 * Handles the answer to requestPermissions by re-checking the two necessary permissions rather
	 * than reading grantResults. If both are granted it inits; otherwise it shows a long toast and
	 * opens this app's settings page.
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (REQUEST_PERMISSIONS_CODE == requestCode)
		{
			if (hasNecessaryPMSGranted())
			{
				
				initSdk();
			} else
			{
				Toast.makeText(SDKHelper.instance,"应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.parse("package:" + SDKHelper.instance.getPackageName()));
				SDKHelper.instance.startActivity(intent);
			}
		}
	}
	/**
	 * True only when both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are granted; calendar and
	 * location are not required.
	 */
	private static boolean hasNecessaryPMSGranted()
	{
		return ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED&& ActivityCompat.checkSelfPermission(SDKHelper.instance,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Replaces any current banner: it destroys the old one, builds a new one, attaches its view at
	 * the top or bottom of the activity content, then loads. Unlike BannerInit, failures here only
	 * destroy the banner and ask FileDown for no fallback.
	 */
	public static void showBanner(int banner_pos)
	{
		banner_position = banner_pos;
		BannerDestroyOut();
		mBannerAd = new BannerAd(SDKHelper.instance, SDKHelper.SP_Banner_ID);
		mBannerAd.setAdListener(new IBannerAdListener()
		{
			@Override
			public void onAdReady()
			{
				Log.d(ContentValues.TAG, "onAdReady");
			}

			@Override
			public void onAdFailed(String errMsg)
			{
				Log.d(ContentValues.TAG ,"onAdFailed:" +
						"errMsg=" + (errMsg == null ? "" : errMsg));
				BannerDestroyOut();
			}

			@Override
			public void onAdClose()
			{
				Log.d(ContentValues.TAG, "onAdClose");
				mBannerAd=null;
			}

			@Override
			public void onAdShow()
			{
				Log.d(ContentValues.TAG, "onAdShow");
			}

			@Override
			public void onAdClick()
			{
				Log.d(ContentValues.TAG, "onAdClick");
			}

			@Override
			public void onAdFailed(int code, String errMsg)
			{
				Log.d(ContentValues.TAG, "onAdClose");
				BannerDestroyOut();
			}
			
		});
		// The view is attached before loading; if getAdView returns null the banner still loads
		// but is never added to the layout.
		View adView = mBannerAd.getAdView();
		if (adView != null)
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			if (banner_position == SDKHelper.Banner_BOTTOM)
			{
				lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			} else
			{
				lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			}
			SDKHelper.instance.addContentView(adView, lp);
		}
		mBannerAd.loadAd();
	}
	
	/**
	 * Counters only feed the log lines, incremented on request, on show and on click.
	 */
	public static int request_banner_num = 0;
	public static int get_banner_num = 0;
	public static int banner_click_num = 0;
	/**
	 * Does nothing while a banner already exists. On failure it passes FileDown's "A" alternative
	 * and the current position to banner_List, then destroys the banner so a later call can create
	 * a new one.
	 */
	public static void BannerInit(int pos)
	{
		if(mBannerAd != null)
		{
			return;
		}
		if(FileDown.toolDebug)
		{
			Toast.makeText(SDKHelper.instance, "SP Banner show", Toast.LENGTH_SHORT).show();
		}

		banner_position = pos;
		mBannerAd = new BannerAd(SDKHelper.instance, SDKHelper.SP_Banner_ID);
		View adView = mBannerAd.getAdView();
		if (adView != null)
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
			if (banner_position == SDKHelper.Banner_BOTTOM)
			{
				lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			} else
			{
				lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			}
			SDKHelper.instance.addContentView(adView, lp);
		}
		Log.w("ContentValues", "----------------------------------------request_banner_num:"+ (++request_banner_num));
		mBannerAd.setAdListener(new IBannerAdListener()
		{
			@Override
			public void onAdReady()
			{
				Log.d("oppoBanner", "onAdReady");
			}

			@Override
			public void onAdFailed(String errMsg)
			{
				Log.d("oppoBanner" ,"onAdFailed:" +
						"errMsg=" + (errMsg == null ? "" : errMsg));
				FileDown.banner_List(FileDown.getBannerFailAd("A"),banner_position);
				BannerDestroyOut();
			}

			@Override
			public void onAdClose()
			{
				Log.d("oppoBanner", "onAdClose");
				mBannerAd=null;
			}

			@Override
			public void onAdShow()
			{
				Log.w("ContentValues", "----------------------------------------get_banner_num:" + (++get_banner_num));
				Log.d("oppoBanner", "onAdShow");
			}

			@Override
			public void onAdClick()
			{
				Log.w("ContentValues", "----------------------------------------banner_click_num:" + (++banner_click_num));
				Log.d("oppoBanner", "onAdClick");
			}

			@Override
			public void onAdFailed(int code, String errMsg)
			{
				Log.d("oppoBanner" ,"onAdFailed:" +
						"errMsg=" + (errMsg == null ? "" : errMsg));
				FileDown.banner_List(FileDown.getBannerFailAd("A"),banner_position);
				BannerDestroyOut();
			}
		});
		mBannerAd.loadAd();
	}
	/**
	 * false destroys the banner; true builds a fresh one at the last used position through
	 * showBanner.
	 */
	public static void setBannerVisable(boolean visable)
	{
		if (!visable)
		{
			BannerDestroyOut();
		} else
		{
			showBanner(banner_position);
		}
	}
	/**
	 * Clears mBannerAd only when destroyAd returns normally. If destroyAd throws, the field stays
	 * set, and BannerInit keeps returning early.
	 */
	public static void BannerDestroyOut()
	{
		if(mBannerAd!=null)
		{
			try
			{
				mBannerAd.destroyAd();
				mBannerAd=null;
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
