// Stand-in for the YD ad SDK's banner listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdClick(String clickUrl);

    void onClosed();

    void onAdFailed(YdError error);
}
