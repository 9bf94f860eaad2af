// Stand-in for the YD ad SDK's reward-video adapter base (com.yd.saas.base.adapter.AdViewVideoAdapter).
package com.yd.saas.base.adapter;

import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.widget.ErrorInfo;

public abstract class AdViewVideoAdapter extends AdViewAdapter<AdViewVideoListener> {
    public boolean isVideoReady;

    /** The video is loaded: the host may show it. */
    protected void onYdAdSuccess() {
        isVideoReady = true;
        if (listener != null) {
            listener.onVideoPrepared();
        }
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

    public void showRewardVideo() {
    }

    public void getVideoReady() {
    }
}
