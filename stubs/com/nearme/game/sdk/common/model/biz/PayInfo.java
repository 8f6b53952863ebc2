/* Stand-in for the game center SDK's payment order (the real SDK is not served). */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo
{
	public final String order;
	private final String attach;
	private final int amount;
	private String productName;
	private String productDesc;
	private String callbackUrl;

	public PayInfo(String order, String attach, int amount)
	{
		this.order = order;
		this.attach = attach;
		this.amount = amount;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public void setProductDesc(String productDesc)
	{
		this.productDesc = productDesc;
	}

	public void setCallbackUrl(String callbackUrl)
	{
		this.callbackUrl = callbackUrl;
	}

	@Override
	public String toString()
	{
		return order + " " + attach + " " + amount + " " + productName + ": " + productDesc + " -> " + callbackUrl;
	}
}
