/* Stand-in for Unity's player (Unity is not here): UnitySendMessage logs what would reach the game's scripts. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		// This stub only logs, while Unity delivers the message to that GameObject's method.
		Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
