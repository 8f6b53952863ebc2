/* Stand-in for the game center SDK (sign-in, payment, exit, cross-promotion; the real SDK is not served): no server.
 * A payment answers unpaid unless a test's own call sets another answer. */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK
{
	private static final String TAG = "GameCenterSDK";
	private static final int UNPAID = -1;
	private static GameCenterSDK instance;
	private static int payAnswer = UNPAID;

	public static void init(String appSecret, Context context)
	{
		instance = new GameCenterSDK();
		Log.i(TAG, "init");
	}

	public static GameCenterSDK getInstance()
	{
		return instance;
	}

	/** For tests only: 0 pays, any other code is the failure code that doSinglePay answers. */
	public static void setPayAnswer(int code)
	{
		payAnswer = code;
	}

	public void doLogin(Activity activity, ApiCallback callback)
	{
		Log.i(TAG, "doLogin: logged in");
		callback.onSuccess("logged in");
	}

	public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback)
	{
		Log.i(TAG, "doSinglePay " + payInfo);
		if (payAnswer == 0)
		{
			callback.onSuccess(payInfo.order);
		}
		else
		{
			callback.onFailure(payAnswer == UNPAID ? "unpaid" : "code " + payAnswer, payAnswer);
		}
	}

	/** The player confirms the exit at once. */
	public void onExit(Activity activity, GameExitCallback callback)
	{
		callback.exitGame();
	}

	public void jumpLeisureSubject()
	{
		Log.i(TAG, "jumpLeisureSubject: cross-promotion shown");
	}
}
