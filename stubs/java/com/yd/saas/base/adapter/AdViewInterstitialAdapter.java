// Stand-in for the YD ad SDK's interstitial adapter base (com.yd.saas.base.adapter.AdViewInterstitialAdapter).
package com.yd.saas.base.adapter;

import android.app.Activity;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.widget.ErrorInfo;

public abstract class AdViewInterstitialAdapter extends AdViewAdapter<AdViewInterstitialListener> {
    public boolean isIntersReady;

    protected void onYdAdSuccess() {
        if (listener != null) {
            listener.onAdReady();
        }
    }

    public void showInterstitialAd() {
    }

    public void showInterstitialAd(Activity activity) {
    }

    public void close() {
    }

    protected void onYdAdClick(String clickUrl) {
        if (listener != null) {
            listener.onAdClick(clickUrl);
        }
    }

    @Override
    protected void onFailed(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onAdFailed(toError(errorInfo));
        }
    }
}
