/* Stand-in for the ad SDK's native template view (the real SDK is not served). */
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView
{
	View getAdView();

	void render();

	void destroy();
}
