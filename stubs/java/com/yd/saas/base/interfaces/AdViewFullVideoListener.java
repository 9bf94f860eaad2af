// Stand-in for the YD ad SDK's full-screen video listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewFullVideoListener {
    void onAdLoaded();

    void onVideoPlayStart();

    void onAdClick(String clickUrl);

    void onPageDismiss();

    void onAdFailed(YdError error);
}
