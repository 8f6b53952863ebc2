/* Stand-in for the game center SDK's pay callback (the real SDK is not served). */
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback extends ApiCallback
{
	void onCallCarrierPay(PayInfo payInfo, boolean result);
}
