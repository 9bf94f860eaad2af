// Stand-in for the YD ad SDK's full-screen video adapter base (com.yd.saas.base.adapter.AdViewFullVideoAdapter).
package com.yd.saas.base.adapter;

import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.widget.ErrorInfo;

public abstract class AdViewFullVideoAdapter extends AdViewAdapter<AdViewFullVideoListener> {
    public boolean isVideoReady;

    protected void onYdAdSuccess() {
        isVideoReady = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void showRewardVideo() {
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
