/* Stand-in for the ad SDK's native ad size (the real SDK is not served). */
package com.heytap.msp.mobad.api.params;

public class NativeAdSize
{
	public final int widthInDp;
	public final int heightInDp;

	private NativeAdSize(int widthInDp, int heightInDp)
	{
		this.widthInDp = widthInDp;
		this.heightInDp = heightInDp;
	}

	public static class Builder
	{
		private int widthInDp;
		private int heightInDp;

		public Builder setWidthInDp(int widthInDp)
		{
			this.widthInDp = widthInDp;
			return this;
		}

		public Builder setHeightInDp(int heightInDp)
		{
			this.heightInDp = heightInDp;
			return this;
		}

		public NativeAdSize build()
		{
			return new NativeAdSize(widthInDp, heightInDp);
		}
	}
}
