// Stand-in for the YD ad SDK's banner adapter base (com.yd.saas.base.adapter.AdViewBannerAdapter).
package com.yd.saas.base.adapter;

import android.view.View;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.widget.ErrorInfo;

public abstract class AdViewBannerAdapter extends AdViewAdapter<AdViewBannerListener> {
    protected void onYdAdSuccess(View view) {
        if (listener != null) {
            listener.onReceived(view);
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
}
