/*
 * Second step of an ad fallback chain: reached from NativeTempletNormal.onFailed, it shows a
 * native template ad in a full-screen transparent dialog and itself falls back to
 * SDKHelper.spInters. It follows the same steps as NativeTempletNormal: Init stores the activity,
 * screen size, ad unit id and orientation layout, and nativeShow builds and shows the dialog while
 * loadAd requests an ad whose listener fills or cancels it. Unlike that class, nativeShow runs all
 * of its work on SDKHelper.instance's UI thread and keeps no show or request counters. Its static
 * state is separate from NativeTempletNormal's.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import cool.uuu.R;

import java.util.List;

public class NativeTempletNormalThree {
    private static final String TAG = "NTNormalActivity";
    /**
     * Built on the first loadAd and reused, so its listener reads the static dialog and container
     * set by the latest nativeShow.
     */
    private static NativeTempletAd mNativeTempletAd;
    private static INativeTempletAdView mINativeTempletAdView;
    private static ViewGroup mAdContainer;
    /**
     * Null or "0" sends nativeShow straight to onFailed.
     */
    public static String native_id;
    public static boolean isInit = false;
    private static int height, width;
    public static Dialog dialog;
    static int resId;
    static Activity mActivity;

    public static void Init(Activity mActivity, String native_id) {
        NativeTempletNormalThree.mActivity = mActivity;
        // Screen size in pixels, read once and used for the dialog window.
        width = NativeTempletNormalThree.mActivity.getWindowManager().getDefaultDisplay().getWidth();
        height = NativeTempletNormalThree.mActivity.getWindowManager().getDefaultDisplay().getHeight();
        NativeTempletNormalThree.native_id = native_id;
        if (SDKHelper.getScricp() == SDKHelper.landscape) {
            resId = R.layout.activity_native_templet_normal;
        } else {
            resId = R.layout.activity_native_templet_p;
        }
        isInit = true;

    }

    public static void nativeShow() {
        // Dialog creation and view access need the UI thread; runOnUiThread runs the block at once
        // when already on it and otherwise posts it, so the isInit and id check also happens
        // there.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isInit && native_id != null && !native_id.equals("0")) {

                    dialog = new Dialog(mActivity);
                    Window window;
                    // Has to precede setContentView, or Android throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(resId);
                    dialog.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not closable by back or outside touch; only cancel() calls close it.
                    dialog.setCancelable(false);
                    window = dialog.getWindow();
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    window.setGravity(Gravity.CENTER);
                    // Full-screen window, centred at offset zero.
                    attrs.width = width;
                    attrs.height = height;
                    attrs.y = 0;
                    attrs.x = 0;
                    window.setAttributes(attrs);
                    mAdContainer = dialog.findViewById(R.id.ad_container);
                    ImageView closeButton = dialog
                            .findViewById(R.id.action_close);
                    closeButton.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // Consumes any touch and closes the dialog.
                            dialog.cancel();
                            return true;
                        }
                    });
                    closeButton.setVisibility(View.INVISIBLE);
                    // Starts the asynchronous load before showing; the listener fills the
                    // container when the ad arrives.
                    loadAd();
                    dialog.show();
                    if (FileDown.toolDebug) {
                        Toast.makeText(SDKHelper.instance,"Native_3 AD Show",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Also reached on the UI thread, so the next source starts from there.
                    onFailed();
                }
            }
        });
    }

    public static void onFailed() {
        // Last step of the chain: control goes to SDKHelper.spInters.
        SDKHelper.spInters();

    }

    private static void loadAd() {
        if (null == mNativeTempletAd) {
            NativeAdSize adSize = new NativeAdSize.Builder().setWidthInDp(320)
                    .setHeightInDp(320).build();
            mNativeTempletAd = new NativeTempletAd(mActivity, native_id, adSize,
                    new INativeTempletAdListener() {

                        @Override
                        public void onAdSuccess(
                                List<INativeTempletAdView> listAdView) {
                            // Nothing happens for a null or empty list.
                            if (listAdView != null && listAdView.size() > 0) {
                                // Frees the previously shown view before replacing it.
                                if (null != mINativeTempletAdView) {
                                    mINativeTempletAdView.destroy();
                                }
                                // Restores visibility that onAdClose may have set to GONE, then
                                // clears old children.
                                if (mAdContainer.getVisibility() != View.VISIBLE) {
                                    mAdContainer.setVisibility(View.VISIBLE);
                                }
                                if (mAdContainer.getChildCount() > 0) {
                                    mAdContainer.removeAllViews();
                                }
                                mINativeTempletAdView = listAdView.get(0);
                                View adView = mINativeTempletAdView.getAdView();
                                if (adView != null) {
                                    mAdContainer.addView(adView);
                                    mINativeTempletAdView.render();
                                } else {
                                    // No view to show, so the empty dialog is closed.
                                    dialog.cancel();
                                }
                                // Recorded in both branches, even when no view was added.
                                FileDown.setShow("native3");
                            }
                        }

                        @Override
                        public void onAdFailed(NativeAdError error) {
                            dialog.cancel();
                            // Closes the dialog and moves to the final fallback.
                            onFailed();
                        }

                        @Override
                        public void onAdClick(INativeTempletAdView view) {
                            // A click on the ad closes the dialog.
                            dialog.cancel();

                        }

                        @Override
                        public void onAdShow(INativeTempletAdView adView) {
                        }

                        @Override
                        public void onAdClose(INativeTempletAdView view) {
                            // Only clears and closes when an ad view is present.
                            if (mAdContainer != null
                                    && mAdContainer.getChildCount() > 0) {
                                mAdContainer.removeAllViews();
                                mAdContainer.setVisibility(View.GONE);
                                dialog.cancel();
                            }
                        }

                        @Override
                        public void onRenderFailed(NativeAdError error,
                                                   INativeTempletAdView view) {
                            dialog.cancel();
                        }

                        @Override
                        public void onRenderSuccess(INativeTempletAdView view) {

                        }

                    });
        }
        // Every call asks the shared ad object for a new ad.
        mNativeTempletAd.loadAd();
    }

    /**
     * Destroys the current view, then the ad object.
     */
    private void destroyAd() {
        if (null != mINativeTempletAdView) {
            mINativeTempletAdView.destroy();
        }
        if (null != mNativeTempletAd) {
            mNativeTempletAd.destroyAd();
        }
    }
}
