// Stand-in for the Baidu ad SDK's interstitial listener (com.baidu.mobads.sdk.api.ExpressInterstitialListener).
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onAdCacheSuccess();

    void onADLoaded();

    void onADExposed();

    void onAdCacheFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errCode, String message);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();

    void onNoAd(int errCode, String message);

    void onADExposureFailed();
}
