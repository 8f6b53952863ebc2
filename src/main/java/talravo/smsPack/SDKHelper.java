/*
 * Static bridge called from the Unity side: it holds the configuration (ad unit ids, payment
 * table, flags) and the current activity. It forwards calls to OppoSdk, the native ad classes and
 * the splash activities. Results go back to Unity through UnitySendMessage to the object
 * "Android_Unity_Ads". init(activity) must run first, since every other path uses instance.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.unity3d.player.UnityPlayer;

public class SDKHelper
{
	/**
	 * When true, the application-level game-center init is skipped and onExit goes to FileDown
	 * instead of the SDK exit dialog.
	 */
	public static boolean WHITEPACK = false;
	public static String Co = "CL";
	public static String GET_ID = "26";
	
	/**
	 * Set by init; every SDK call uses it as the context and for runOnUiThread.
	 */
	static Activity instance;
	/**
	 * OppoSdk tests only Banner_BOTTOM; any other value means top.
	 */
	public static final int Banner_BOTTOM=0;
	public static final int Banner_TOP=1;
	public static final int landscape = 0;
	public static final int portrait = 1;

	public static String SP_APP_ID = "YOUR_SP_APP_ID";
	public static String SP_Banner_ID = "0";//Banner广告位id
	public static String SP_Splash_ID = "0";//开屏广告位id
	public static String SP_Vidio_ID = "0";//激励视频位id
	public static String SP_Inter_ID = "0";//插屏id
	public static String SP_InterVideo_ID = "0";//插屏视频id
	public static String[] SP_Native_ID = new String[3];

	public static String SP_NAME = "oppo";
	public static String TD_Key = "YOUR_TD_KEY";
	public static String Oppo_appSecret = "YOUR_OPPO_APP_SECRET";
	
	
	/**
	 * Each row holds the amount as an integer string, the product name and the description. The
	 * row index is the id PayShow takes and the id sent back to Unity.
	 */
	public static String[][] smsInfo = new String[][]{
		{"300","大礼包",  "购买3000金币"},
		{"300","商品名称","商品描述"},
		{"400","商品名称","商品描述"},
		};
	
	public static void init(Activity activity)
	{
		instance = activity;
		FileDown.init(instance,GET_ID,SP_NAME,WHITEPACK,false);
	}
	
	public static void PaySuccess(int sms)
	{
		UnityPlayer.UnitySendMessage("Android_Unity_Ads", "PaySuccess", Integer.toString(sms));
	}
	
	public static void PayFailure(int sms)
	{
		UnityPlayer.UnitySendMessage("Android_Unity_Ads", "PayFailure", Integer.toString(sms));
	}
	public static int getScricp()
	{
		if(instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			return landscape;
		}
		else
		{
			return portrait;
		}
	}
	public static void PayShow(int smsId)
	{
		OppoSdk.setPay(smsId);
	}
	public static void oppoHuTui()
	{
		OppoSdk.OppoHuTui();
	}
	/**
	 * Sets the three ad ids before OppoSdkInit, because initSdk builds the interstitial and
	 * rewarded objects from them; the interstitial video id is read later, in showInterVideo.
	 */
	public static void SDK_init(String inter, String vidio, String inters)
	{
		SDKHelper.SP_Inter_ID = inter;
		SDKHelper.SP_Vidio_ID = vidio;
		SDKHelper.SP_InterVideo_ID = inters;
		OppoSdk.OppoSdkInit();
	}
	
	/**
	 * Types 0, 1 and 2 each initialise one native ad kind with the given id; other values are
	 * ignored.
	 */
	public static void SDK_native(int type,String id)
	{
		switch(type)
		{
			case 0:
				NativeAdvanceVideoActivity.Init(id);
				break;
			case 1:
				NativeTempletNormal.Init(instance, id);
				break;
			case 2:
				NativeTempletNormalThree.Init(instance, id);
				break;
			default:
				break;
		}
	}
	
	public static void spVidio()
	{
		OppoSdk.ShipingShow();
	}
	public static void getVidioSuccess(int vidioId)
	{
		UnityPlayer.UnitySendMessage("Android_Unity_Ads", "VideoHandleAds", Integer.toString(vidioId));
	}
	public static void spInters()
	{
		OppoSdk.showInterVideo();
	}
	public static void spNative()
	{
		NativeAdvanceVideoActivity.nativeShow();
	}
	/**
	 * Landscape picks LandSplashActivity; every other orientation value picks SplashActivity.
	 */
	public static void spSplash()
	{
		if(getScricp()==landscape)
		{
			instance.startActivity(new Intent(instance,LandSplashActivity.class));
		}
		else
		{
			instance.startActivity(new Intent(instance,SplashActivity.class));
		}
	}
	public static void spIntershuanxing()
	{
		
	}
	public static void spBanner(int banner_pos)
	{
		OppoSdk.BannerInit(banner_pos);
	}
	public static void visableBanner(boolean show)
	{
		OppoSdk.setBannerVisable(show);
	}
	/**
	 * The WHITEPACK build exits through FileDown and never shows the game-center exit dialog.
	 */
	public static void onExit()
	{
		if(WHITEPACK)
		{
			FileDown.onExit();
			return;
		}
		OppoSdk.OppoExit();
	}
	/**
	 * Copied into OppoSdk.VIDIO_ID by ShipingShow each time a rewarded video is requested.
	 */
	public static int vivo_vidio_id = 0;
}
