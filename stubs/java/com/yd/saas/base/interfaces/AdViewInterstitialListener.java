// Stand-in for the YD ad SDK's interstitial listener (com.yd.saas.base.interfaces).
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String clickUrl);

    void onAdClosed();

    void onAdFailed(YdError error);
}
