/* Stand-in for the game center SDK's callback (the real SDK is not served). */
package com.nearme.game.sdk.callback;

public interface ApiCallback
{
	void onSuccess(String msg);

	void onFailure(String msg, int code);
}
