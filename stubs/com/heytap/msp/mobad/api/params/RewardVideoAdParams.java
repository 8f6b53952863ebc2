/* Stand-in for the ad SDK's reward video settings (the real SDK is not served): the stand-in serves at once, so no timeout is kept. */
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams
{
	public static class Builder
	{
		public Builder setFetchTimeout(long fetchTimeout)
		{
			return this;
		}

		public RewardVideoAdParams build()
		{
			return new RewardVideoAdParams();
		}
	}
}
