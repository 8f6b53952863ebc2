/* Part of the ad SDK's stand-in: the placeholder that every stand-in ad serves in place of a real one. */
package com.heytap.msp.mobad.api.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class Placeholder
{
	/** An ad whose position id is null, empty or "0" has no fill. */
	static boolean served(String posId)
	{
		return posId != null && !posId.isEmpty() && !posId.equals("0");
	}

	/** A solid block labelled with the ad's kind; a click on it runs onClick. */
	static TextView view(Context context, String kind, int color, Runnable onClick)
	{
		TextView view = new TextView(context);
		view.setText(kind + " AD");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(color);
		view.setGravity(Gravity.CENTER);
		view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
		view.setOnClickListener(v -> onClick.run());
		return view;
	}

	/** Shows the view in a dialog; closing the dialog runs onClose. */
	static Dialog dialog(Context context, View view, Runnable onClose)
	{
		Dialog dialog = new Dialog(context);
		dialog.setContentView(view);
		dialog.setOnDismissListener(d -> onClose.run());
		dialog.show();
		return dialog;
	}

	static void detach(View view)
	{
		if (view.getParent() instanceof ViewGroup)
		{
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
