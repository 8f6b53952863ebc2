/* Stand-in for Unity's activity (Unity is not here): a plain Activity whose dark view stands for the game's view. */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class UnityPlayerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Unity's activity hosts the running game here; this stub shows only an empty dark view.
		FrameLayout game = new FrameLayout(this);
		game.setBackgroundColor(Color.DKGRAY);
		setContentView(game);
	}
}
