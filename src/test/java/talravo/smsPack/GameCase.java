package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.unity3d.player.UnityPlayer;

import java.security.Permission;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does (manifest's Application, then its launcher) and plays the game's part. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase
{
	/**
	 * ready() grants these four. SDK_init may ask for more, so tests compare with >=.
	 */
	static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION};
	Application app;
	Activity activity;

	@Before
	public void start() throws Exception
	{
		// Static state outlives a test in the same JVM. It is reset before each launch so no init,
		// banner, count or render error leaks into the next test.
		OppoSdk.isInit = false;
		OppoSdk.BannerDestroyOut();
		FileDown.shows.clear();
		NativeTempletAd.renderError = null;
		app = RuntimeEnvironment.getApplication();
		// Launching through the manifest's launcher intent makes the tests fail if the manifest
		// stops naming the game's activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
	}

	/** Closes what a test left showing, as the player would before the next one. */
	@After
	public void closeDialogs()
	{
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			dialog.dismiss();
		}
	}

	/** The player has granted the permissions; the game starts the SDK with these ids. */
	void ready(String inter, String vidio, String interVideo)
	{
		// The grant comes before SDK_init, so it starts the ads at once without asking.
		shadowOf(app).grantPermissions(PERMISSIONS);
		SDKHelper.SDK_init(inter, vidio, interVideo);
	}

	/** Whether the game got this message from SDKHelper, waiting up to 3 s for it. */
	static boolean sent(String method, String message) throws InterruptedException
	{
		// 30 polls of 100 ms give the 3 s limit.
		for (int i = 0; i < 30; i++)
		{
			if (logged(UnityPlayer.class.getSimpleName(), "Android_Unity_Ads." + method + "(" + message + ")"))
			{
				return true;
			}
			Thread.sleep(100);
		}
		return false;
	}

	/** Whether this line was logged under this tag. */
	static boolean logged(String tag, String msg)
	{
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	static View find(View root, String text)
	{
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches text that contains the given text, ignoring case. The first
		// match is returned, or null when there is none.
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Runs an exit path, which must end the process with System.exit(0). */
	static void expectExit(Runnable exit)
	{
		// Every permission is allowed, so setSecurityManager(null) in finally is not refused. Only
		// exit is turned into an exception, which keeps the test JVM alive.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission perm)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}
		});
		try
		{
			exit.run();
			fail("no exit");
		}
		catch (SecurityException e)
		{
			assertEquals("exit 0", e.getMessage());
		}
		finally
		{
			// The manager is removed in every case, so later tests can run normally.
			System.setSecurityManager(null);
		}
	}
}
