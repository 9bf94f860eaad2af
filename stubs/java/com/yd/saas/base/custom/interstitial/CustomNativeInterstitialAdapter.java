// Stand-in for the YD ad SDK's custom-network interstitial base (com.yd.saas.base.custom.interstitial):
// the rendered ad is shown in a dialog over the activity.
package com.yd.saas.base.custom.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.custom.CustomNativeAdapter;

public abstract class CustomNativeInterstitialAdapter extends CustomNativeAdapter {
    /** What the host hears of a shown interstitial. */
    public interface InterstitialImpressionListener {
        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        default void onInterstitialAdClose() {
        }
    }

    public InterstitialImpressionListener mImpressionEventListener;
    public boolean isIntersReady;
    private Dialog dialog;

    public abstract void bindView();

    public abstract void show();

    public abstract void show(Activity activity);

    /** Shows the rendered ad in a dialog over the activity. */
    protected void showNativeAd(View adView) {
        Activity activity = getActivity();
        if (activity == null || adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        dialog = new Dialog(activity);
        dialog.setContentView(adView);
        dialog.setOnDismissListener(d -> {
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onInterstitialAdClose();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCountdownEnd() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
