/*
 * Each test starts from GameCase's freshly launched app and drives one SDKHelper call that the
 * game makes. It then checks the visible effect: a dialog, a view, a started activity, a message
 * logged for Unity or a toast.
 */
package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** One test for each job that the game calls. */
public class JobsTest extends GameCase
{
	@Test
	public void start_createsApplicationAndLauncher()
	{
		assertTrue(app instanceof MainApplication);
		assertTrue(activity instanceof MainActivity);
		// Both helpers must hold the launched activity, and both are set during
		// MainActivity.onCreate.
		assertSame(activity, SDKHelper.instance);
		assertSame(activity, FileDown.instance);
		assertNotNull(GameCenterSDK.getInstance());
	}

	@Test
	public void sdkInit_asksPermissionsThenStartsAds()
	{
		SDKHelper.SDK_init("i1", "v1", "iv1");
		// The permissions are not granted yet, so SDK_init only asks for them. The SDK starts
		// after the answer arrives.
		assertFalse(OppoSdk.isInit);
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		// At least the four listed permissions are asked for, and the request may hold more.
		assertTrue(asked.length >= PERMISSIONS.length);
		shadowOf(app).grantPermissions(PERMISSIONS);
		// What counts is the granted state set just above, not the all-zero results array, as
		// RulesTest's refused case shows.
		activity.onRequestPermissionsResult(100, asked, new int[asked.length]);
		assertTrue(OppoSdk.isInit);
		// These log lines show that ad init succeeded and that a game-centre login ran.
		assertTrue(logged("ContentValues", "IInitListener onSuccess"));
		assertTrue(logged("GameCenterSDK", "doLogin: logged in"));
	}

	@Test
	public void spInters_showsInterstitialVideo()
	{
		ready("i1", "v1", "iv1");
		SDKHelper.spInters();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// With all three ids set, spInters uses the interstitial video first, identified by its
		// placeholder label.
		assertNotNull(find(dialog.getWindow().getDecorView(), "Interstitial video AD"));
	}

	@Test
	public void spVidio_rewardReachesGame() throws Exception
	{
		ready("i1", "v1", "iv1");
		SDKHelper.vivo_vidio_id = 7;
		SDKHelper.spVidio();
		// The reward reaches Unity as VideoHandleAds carrying the video id, and FileDown counts
		// one "vidio" show.
		assertTrue(sent("VideoHandleAds", "7"));
		assertEquals(1, FileDown.getVidioNum());
	}

	@Test
	public void spBanner_showsAtBottomHidesAndShowsAgain()
	{
		SDKHelper.SP_Banner_ID = "b1";
		// No ready() here, since spBanner needs only SP_Banner_ID.
		SDKHelper.spBanner(SDKHelper.Banner_BOTTOM);
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = find(content, "Banner AD");
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// false detaches the banner from the content view, and the first true puts one back at
		// bottom gravity. The second true detaches the view that the first one added.
		SDKHelper.visableBanner(false);
		assertNull(find(content, "Banner AD"));
		SDKHelper.visableBanner(true);
		banner = find(content, "Banner AD");
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		SDKHelper.visableBanner(true);
		assertNull(banner.getParent());
	}

	@Test
	public void spNative_showsFirstNativeAdInDialog()
	{
		SDKHelper.SDK_native(0, "n1");
		SDKHelper.spNative();
		// Type 0 feeds NativeAdvanceVideoActivity. Its ad lands in the dialog's ad_container and
		// is counted once under native1.
		assertTrue(NativeAdvanceVideoActivity.dialog.isShowing());
		ViewGroup container = NativeAdvanceVideoActivity.dialog.findViewById(cool.uuu.R.id.ad_container);
		assertNotNull(find(container, "Native AD"));
		assertEquals(Integer.valueOf(1), FileDown.shows.get("native1"));
	}

	@Test
	public void spSplash_showsSplashThenBackToGame()
	{
		SDKHelper.SP_Splash_ID = "s1";
		SDKHelper.spSplash();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		// The splash stays open until its placeholder is clicked, which ends the ad and finishes
		// the activity.
		Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		assertFalse(splash.isFinishing());
		find(splash.getWindow().getDecorView(), "Splash AD").performClick();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void payShow_paidResultReachesGame() throws Exception
	{
		// GameCenterSDK answers the payment with code 0. The game then gets PaySuccess with the
		// product index, plus a toast.
		GameCenterSDK.setPayAnswer(0);
		SDKHelper.PayShow(0);
		assertTrue(sent("PaySuccess", "0"));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void oppoHuTui_showsCrossPromotion()
	{
		SDKHelper.oppoHuTui();
		// The cross-promotion can only be seen through GameCenterSDK's log line.
		assertTrue(logged("GameCenterSDK", "jumpLeisureSubject: cross-promotion shown"));
	}

	@Test
	public void onExit_endsGameThroughGameCenter()
	{
		// onExit must finish the activity, kill the process and end with System.exit(0).
		expectExit(SDKHelper::onExit);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
