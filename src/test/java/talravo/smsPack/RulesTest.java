/*
 * Covers the branches behind each job: permission refusal, the fallback chains for interstitial,
 * native and video ads, the FileDown order lookup, banner placement and failure, payment answers,
 * the cross-promotion switch, the landscape splash and the white-pack exit. Several tests reset
 * static state partway through, because SDKHelper, OppoSdk and FileDown keep that state across
 * calls.
 */
package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The rules, fallbacks and error paths that the jobs rest on. */
public class RulesTest extends GameCase
{
	@Test
	public void permissions_grantedStartsAtOnce_refusedSendsToSettings()
	{
		ready("i1", "v1", "iv1");
		assertTrue(OppoSdk.isInit);
		// With permissions already granted, SDK_init starts the SDK at once and asks for nothing.
		assertNull(shadowOf(activity).getLastRequestedPermission());

		// isInit is reset so the second SDK_init starts afresh. The refused answer then leaves it
		// false, names the missing permission in a toast and opens the app's settings page.
		OppoSdk.isInit = false;
		shadowOf(app).denyPermissions(PERMISSIONS);
		SDKHelper.SDK_init("i1", "v1", "iv1");
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		activity.onRequestPermissionsResult(100, asked, new int[asked.length]);
		assertFalse(OppoSdk.isInit);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("READ_PHONE_STATE"));
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void inters_fallsFromVideoToInterstitialToFileDown()
	{
		// An interstitial-video id of "0" counts as unset, so spInters falls to the plain
		// interstitial. With both ids "0" the chain reaches FileDown, which has nothing after "A",
		// so no dialog appears.
		ready("i1", "v1", "0");
		SDKHelper.spInters();
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Interstitial AD"));

		// reset clears the earlier dialog, so the null check sees only this call.
		ShadowDialog.reset();
		OppoSdk.isInit = false;
		ready("0", "v1", "0");
		SDKHelper.spInters();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void native_fallsFromTypeZeroToOneToTwoToInters()
	{
		ready("i1", "v1", "0");
		// Types 0, 1 and 2 map to NativeAdvanceVideoActivity, NativeTempletNormal and
		// NativeTempletNormalThree. Every id is "0" or null, so each step falls through and the
		// chain ends in the plain interstitial.
		SDKHelper.SDK_native(0, "0");
		SDKHelper.SDK_native(1, null);
		SDKHelper.SDK_native(2, "0");
		SDKHelper.spNative();
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Interstitial AD"));
	}

	@Test
	public void native_renderFailureClosesTheDialog()
	{
		// Every render now fails after it returns, posted to the main looper, so idle() is needed
		// before the dialog shows as closed. Setting type 0 and then type 1 to "0" moves the first
		// shown dialog to NativeTempletNormal and then to NativeTempletNormalThree, checking each
		// one's close on render failure.
		NativeTempletAd.renderError = new NativeAdError(-1, "render failed");
		SDKHelper.SDK_native(0, "n1");
		SDKHelper.SDK_native(1, "n2");
		SDKHelper.SDK_native(2, "n3");
		SDKHelper.spNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(NativeAdvanceVideoActivity.dialog.isShowing());

		SDKHelper.SDK_native(0, "0");
		SDKHelper.spNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(NativeTempletNormal.dialog.isShowing());

		SDKHelper.SDK_native(1, "0");
		SDKHelper.spNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(NativeTempletNormalThree.dialog.isShowing());
	}

	@Test
	public void failedVideo_showsInterstitialOnlyOnceAVideoWasWatched()
	{
		ready("i1", "0", "iv1");
		// With video id "0", the failed video falls back to the interstitial video only after
		// FileDown has counted one watched video. With a count of zero nothing shows.
		SDKHelper.spVidio();
		assertNull(ShadowDialog.getLatestDialog());
		FileDown.setShow("vidio");
		SDKHelper.spVidio();
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Interstitial video AD"));
	}

	@Test
	public void fileDownOrders_giveNextSourceOrNull()
	{
		// AD_Order is "A", so nothing follows it. Banner_Order is set to "AB" for the lookup and
		// restored in finally, because it is static and shared with later tests.
		assertNull(FileDown.getFailAd("A"));
		String order = FileDown.Banner_Order;
		FileDown.Banner_Order = "AB";
		try
		{
			assertEquals("B", FileDown.getBannerFailAd("A"));
			assertNull(FileDown.getBannerFailAd("B"));
			assertNull(FileDown.getBannerFailAd("C"));
			assertNull(FileDown.getBannerFailAd(null));
			assertNull(FileDown.getVidioFailAd("A"));
		}
		finally
		{
			FileDown.Banner_Order = order;
		}
	}

	@Test
	public void banner_atTopAndRemovedWhenFailed()
	{
		// A "0" banner id fails to load and leaves no banner in the content view. A valid id at
		// Banner_TOP is placed top and centred.
		SDKHelper.SP_Banner_ID = "0";
		SDKHelper.spBanner(SDKHelper.Banner_TOP);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertNull(find(content, "Banner AD"));

		SDKHelper.SP_Banner_ID = "b1";
		SDKHelper.spBanner(SDKHelper.Banner_TOP);
		View banner = find(content, "Banner AD");
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void pay_cancelledFailedAndUnknownId() throws Exception
	{
		// 1004 gives the cancelled toast and -1 gives the failed one, and both send PayFailure
		// with the product index. An index equal to smsInfo.length, or a negative one, reaches no
		// GameCenterSDK call.
		GameCenterSDK.setPayAnswer(1004);
		SDKHelper.PayShow(1);
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertTrue(sent("PayFailure", "1"));

		GameCenterSDK.setPayAnswer(-1);
		SDKHelper.PayShow(2);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(sent("PayFailure", "2"));

		ShadowLog.clear();
		SDKHelper.PayShow(SDKHelper.smsInfo.length);
		SDKHelper.PayShow(-1);
		assertTrue(ShadowLog.getLogsForTag("GameCenterSDK").isEmpty());
	}

	@Test
	public void hutui_offShowsNothing()
	{
		// HuTui is switched back before the assert, so a failing check cannot leave it off for
		// other tests.
		FileDown.HuTui = false;
		SDKHelper.oppoHuTui();
		FileDown.HuTui = true;
		assertFalse(logged("GameCenterSDK", "jumpLeisureSubject: cross-promotion shown"));
	}

	@Test
	@Config(qualifiers = "land")
	public void splash_landscapeAndFailing()
	{
		SDKHelper.SP_Splash_ID = "0";
		SDKHelper.spSplash();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LandSplashActivity.class.getName(), intent.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(LandSplashActivity.class, intent).setup().get();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void whitePack_skipsGameCenterAndExitsThroughFileDown() throws Exception
	{
		// The flag is read when the Application and the launcher are created, so both are rebuilt
		// after setting it. With it on, nothing is logged by GameCenterSDK or MobAdManager, and
		// the exit goes through FileDown. The flag is cleared in finally.
		SDKHelper.WHITEPACK = true;
		try
		{
			ShadowLog.clear();
			new MainApplication().onCreate();
			assertTrue(ShadowLog.getLogsForTag("GameCenterSDK").isEmpty());
			// Rebuilds the launcher under the flag, as @Before did without it.
			start();
			assertTrue(FileDown.whitePack);
			expectExit(SDKHelper::onExit);
			assertTrue(activity.isFinishing());
			assertTrue(ShadowLog.getLogsForTag("MobAdManager").isEmpty());
		}
		finally
		{
			SDKHelper.WHITEPACK = false;
		}
	}
}
