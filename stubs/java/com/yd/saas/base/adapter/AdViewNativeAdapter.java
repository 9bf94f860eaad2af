// Stand-in for the YD ad SDK's native adapter base (com.yd.saas.base.adapter.AdViewNativeAdapter).
package com.yd.saas.base.adapter;

import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;

import java.util.List;

public abstract class AdViewNativeAdapter extends AdViewAdapter<AdViewNativeListener> {
    public int adCount = 1;
    public boolean showLogo = true;
    public boolean isSoundEnable;

    protected void onADLoadedCb(List<YdNativePojo> ads) {
        if (listener != null) {
            listener.onAdDisplay(ads);
        }
    }

    public void soundControl(boolean on) {
        isSoundEnable = on;
    }

    @Override
    protected void onFailed(ErrorInfo errorInfo) {
        if (listener != null) {
            listener.onAdFailed(toError(errorInfo));
        }
    }
}
