/*
 * Unity's launcher activity. It starts SDKHelper with itself after Unity's onCreate, and forwards
 * permission answers to a new OppoSdk once the superclass has seen them.
 */
package talravo.smsPack;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SDKHelper.init(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		new OppoSdk().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
