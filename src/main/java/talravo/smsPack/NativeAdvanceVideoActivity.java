/*
 * Shows the first native template ad in a full-window, undimmed, non-cancellable dialog over
 * SDKHelper's activity. When no id is set or the load fails, it falls back to NativeTempletNormal.
 * Init must run first, because it records the activity, the screen size and a layout chosen by
 * orientation, and nativeShow uses all of these on the UI thread. The dialog and the ad container
 * are static fields, so the load listener always closes whichever dialog was opened last.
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

public class NativeAdvanceVideoActivity {
    /**
     * Replaced by each nativeShow. The success callback clears it before adding the ad view.
     */
    private static ViewGroup mAdContainer;
    public static String native_id;
    private static int height, width;
    public static Dialog dialog;
    static int resId;
    static Activity mActivity;

    public static void Init(String native_id) {
        mActivity = SDKHelper.instance;
        // Sizes are in pixels and are read only here, so the dialog keeps them until Init runs
        // again.
        width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        NativeAdvanceVideoActivity.native_id = native_id;
        if (SDKHelper.getScricp() == SDKHelper.landscape) {
            resId = R.layout.activity_native_templet_normal;
        } else {
            resId = R.layout.activity_native_templet_p;
        }
    }

    public static void nativeShow() {
        // The dialog must be built on the UI thread. runOnUiThread runs this at once if already on
        // that thread, otherwise it queues it.
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null id or "0" means no placement, so control goes straight to the next
                // fallback.
                if (native_id != null && !native_id.equals("0")) {
                    dialog = new Dialog(mActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(resId);
                    // With no dim and a transparent background, only the ad layout shows over the
                    // game.
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    window.setGravity(Gravity.CENTER);
                    // The window takes the full screen size recorded by Init and is centred.
                    attrs.width = width;
                    attrs.height = height;
                    window.setAttributes(attrs);
                    mAdContainer = dialog.findViewById(R.id.ad_container);
                    ImageView closeButton = dialog.findViewById(R.id.action_close);
                    // The listener cancels on the first touch event it gets. The button is made
                    // invisible just after this.
                    closeButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            dialog.cancel();
                            return true;
                        }
                    });
                    closeButton.setVisibility(View.INVISIBLE);
                    // The load starts before show. Callbacks read the static dialog field, which
                    // is already set above.
                    loadAd();
                    dialog.show();
                    if (FileDown.toolDebug) {
                        Toast.makeText(SDKHelper.instance, "Native_1 AD Show", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onFailed();
                }
            }
        });
    }

    public static void onFailed() {
        // NativeTempletNormal is the next step in the native fallback chain.
        NativeTempletNormal.nativeShow();
    }

    private static void loadAd() {
        // The ad is asked for at 320 by 320 dp, whatever the dialog size.
        NativeAdSize adSize = new NativeAdSize.Builder().setWidthInDp(320).setHeightInDp(320).build();
        new NativeTempletAd(mActivity, native_id, adSize, new INativeTempletAdListener() {
            @Override
            public void onAdSuccess(List<INativeTempletAdView> listAdView) {
                // Only the first view is used. A null or empty list leaves the dialog showing with
                // an empty container and counts nothing.
                if (listAdView != null && listAdView.size() > 0) {
                    mAdContainer.removeAllViews();
                    View adView = listAdView.get(0).getAdView();
                    if (adView != null) {
                        mAdContainer.addView(adView);
                        listAdView.get(0).render();
                    } else {
                        // A result with no view closes the dialog without falling back, and it is
                        // still counted below.
                        dialog.cancel();
                    }
                    // Adds one to FileDown's "native1" count for each non-empty result.
                    FileDown.setShow("native1");
                }
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                // A failed load closes this dialog and moves to the next fallback. A failed render
                // only closes it.
                dialog.cancel();
                onFailed();
            }

            @Override
            public void onAdClick(INativeTempletAdView view) {
                dialog.cancel();
            }

            @Override
            public void onAdShow(INativeTempletAdView adView) {
            }

            @Override
            public void onAdClose(INativeTempletAdView view) {
                dialog.cancel();
            }

            @Override
            public void onRenderFailed(NativeAdError error, INativeTempletAdView view) {
                dialog.cancel();
            }

            @Override
            public void onRenderSuccess(INativeTempletAdView view) {
            }
        }).loadAd();
    }
}
