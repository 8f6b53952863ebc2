/*
 * Calls SDKHelper in the order a game would and prints what each call shows, without asserting
 * anything.
 */
package talravo.smsPack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The example (not a test): plays the game's part, calling SDKHelper as the game's scripts would, and prints what each call showed. */
public class GameExample extends GameCase
{
	@Test
	public void play() throws Exception
	{
		// Sends Robolectric's log to standard output, so log lines appear between the == headings.
		ShadowLog.stream = System.out;
		System.out.println("== started " + app.getClass().getSimpleName() + ", " + activity.getClass().getSimpleName());
		System.out.println("== SDK_init");
		SDKHelper.SDK_init("inter-1", "video-1", "intervideo-1");
		// Permissions are not granted yet, so SDK_init only asks for them. Granting them and
		// replaying the answer with code 100 lets the SDK start.
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		System.out.println("asked: " + String.join(", ", asked));
		shadowOf(app).grantPermissions(PERMISSIONS);
		activity.onRequestPermissionsResult(100, asked, new int[asked.length]);
		System.out.println("== spBanner(0)");
		SDKHelper.SP_Banner_ID = "banner-1";
		SDKHelper.spBanner(SDKHelper.Banner_BOTTOM);
		System.out.println("== spInters");
		SDKHelper.spInters();
		dialog();
		System.out.println("== spVidio (id 3)");
		SDKHelper.vivo_vidio_id = 3;
		SDKHelper.spVidio();
		// sent waits up to 3 s for the reward message. Its result is ignored, because only the
		// printed log matters here.
		sent("VideoHandleAds", "3");
		System.out.println("== SDK_native(0) + spNative");
		SDKHelper.SDK_native(0, "native-1");
		SDKHelper.spNative();
		dialog();
		System.out.println("== spSplash");
		SDKHelper.SP_Splash_ID = "splash-1";
		SDKHelper.spSplash();
		// spSplash starts an activity rather than showing a view, so that activity is built here
		// to run the ad.
		Intent splash = shadowOf(activity).getNextStartedActivity();
		System.out.println("started " + splash.getComponent().getShortClassName());
		Robolectric.buildActivity(SplashActivity.class, splash).setup();
		System.out.println("== PayShow(0)");
		SDKHelper.PayShow(0);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("== oppoHuTui");
		SDKHelper.oppoHuTui();
	}

	/**
	 * Prints the label of the placeholder in the newest dialog, found by its " AD" text, then
	 * dismisses the dialog so the next step starts clean.
	 */
	private static void dialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView ad = (TextView) find(dialog.getWindow().getDecorView(), " AD");
		System.out.println("dialog: " + ad.getText());
		dialog.dismiss();
	}
}
