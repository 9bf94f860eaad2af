// Stand-in for the YD ad SDK's template adapter base (com.yd.saas.base.adapter.AdViewTemplateAdapter).
package com.yd.saas.base.adapter;

import android.os.Bundle;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.widget.ErrorInfo;

import java.util.List;

public abstract class AdViewTemplateAdapter extends AdViewAdapter<AdViewTemplateListener> {
    public int adCount = 1;
    public int width;
    public int height;
    public Bundle extras = new Bundle();

    protected void onYdAdSuccess(List<View> views) {
        if (listener != null) {
            listener.onReceived(views);
        }
    }

    protected void onYdAdClick(int index, String clickUrl) {
        if (listener != null) {
            listener.onAdClick(index, clickUrl);
        }
    }

    @Override
    protected void onFailed(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onAdFailed(toError(errorInfo));
        }
    }
}
