/* Stand-in for the game center SDK's app helper (the real SDK is not served). */
package com.nearme.game.sdk.common.util;

import android.content.Context;
import android.os.Process;

public class AppUtil
{
	public static void exitGameProcess(Context context)
	{
		Process.killProcess(Process.myPid());
	}
}
