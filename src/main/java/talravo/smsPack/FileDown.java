/*
 * Holds ad settings in static fields and picks the fallback when an ad source fails. Each order
 * string lists one-letter sources, and the get*FailAd methods give the letter after the failed
 * one. The *_List methods turn a letter into an SDKHelper call, but only "A" leads to one. init
 * stores the activity that onExit later finishes, so init must run first.
 */
package talravo.smsPack;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class FileDown
{
	public static boolean toolDebug = false;
	public static String AD_Order = "A";//插屏广告源顺序，A为OppoSdk
	public static String Banner_Order = "A";//Banner广告源顺序
	public static String Vidio_Order = "A";//激励视频广告源顺序
	public static boolean HuTui = true;//互推开关

	static Activity instance;
	static String getId;
	static String spName;
	static boolean whitePack;
	/**
	 * Counts shows per type. setShow adds one, and getVidioNum reads a missing "vidio" key as
	 * zero.
	 */
	static Map<String, Integer> shows = new HashMap<String, Integer>();

	public static void init(Activity activity, String getId, String spName, boolean whitePack, boolean debug)
	{
		instance = activity;
		FileDown.getId = getId;
		FileDown.spName = spName;
		FileDown.whitePack = whitePack;
		toolDebug = debug;
	}

	private static String next(String order, String ad)
	{
		// Example: with order "AB", ad "A" is at index 0, so "B" is returned. Ad "B" is last and
		// "C" is absent, so both give null, as does a null ad.
		int i = ad == null ? -1 : order.indexOf(ad);
		return i < 0 || i + 1 >= order.length() ? null : order.substring(i + 1, i + 2);
	}

	public static String getFailAd(String ad)
	{
		return next(AD_Order, ad);
	}

	public static String getBannerFailAd(String ad)
	{
		return next(Banner_Order, ad);
	}

	public static String getVidioFailAd(String ad)
	{
		return next(Vidio_Order, ad);
	}

	public static void AD_List(String ad)
	{
		if ("A".equals(ad))
		{
			SDKHelper.spInters();
		}
	}

	public static void banner_List(String ad, int pos)
	{
		if ("A".equals(ad))
		{
			SDKHelper.spBanner(pos);
		}
	}

	public static void vidio_List(String ad, int vidioId)
	{
		if ("A".equals(ad))
		{
			SDKHelper.vivo_vidio_id = vidioId;
			SDKHelper.spVidio();
		}
	}

	public static void setShow(String type)
	{
		Integer num = shows.get(type);
		shows.put(type, num == null ? 1 : num + 1);
	}

	public static int getVidioNum()
	{
		Integer num = shows.get("vidio");
		return num == null ? 0 : num;
	}

	public static void showInters()
	{
		SDKHelper.spInters();
	}

	public static boolean getHuTui()
	{
		return HuTui;
	}

	/**
	 * The activity is finished before System.exit(0) ends the process.
	 */
	public static void onExit()
	{
		instance.finish();
		System.exit(0);
	}
}
