/* Stand-in for the ad SDK's manager (the real SDK is not served): init answers its listener at once, no network. */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager
{
	private static final MobAdManager instance = new MobAdManager();

	public static MobAdManager getInstance()
	{
		return instance;
	}

	public void init(Context context, String appId, InitParams params, IInitListener listener)
	{
		if (appId == null || appId.isEmpty())
		{
			listener.onFailed("no app id");
			return;
		}
		Log.i("MobAdManager", "init " + appId + (params.debug ? " (debug)" : ""));
		listener.onSuccess();
	}

	public void exit(Context context)
	{
		Log.i("MobAdManager", "exit");
	}
}
