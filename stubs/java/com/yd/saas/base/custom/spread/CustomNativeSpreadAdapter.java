// Stand-in for the YD ad SDK's custom-network splash base (com.yd.saas.base.custom.spread).
package com.yd.saas.base.custom.spread;

import android.view.ViewGroup;

import com.yd.saas.base.custom.CustomNativeAdapter;

public abstract class CustomNativeSpreadAdapter extends CustomNativeAdapter {
    /** What the host hears of a shown splash. */
    public interface SplashImpressionListener {
        void onSplashAdShow();

        void onSplashAdClicked();

        void onSplashAdDismiss();
    }

    public SplashImpressionListener mImpressionListener;

    /** Shows the loaded splash in the container. */
    public abstract void show(ViewGroup container);

    @Override
    protected void onCountdownEnd() {
        if (nativeRenderAdView != null && nativeRenderAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) nativeRenderAdView.getParent()).removeView(nativeRenderAdView);
        }
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }
}
