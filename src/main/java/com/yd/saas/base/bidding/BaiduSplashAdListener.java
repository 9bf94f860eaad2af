/*
 * Relays the Baidu splash interaction callbacks to a proxy, so the listener object can be created
 * and given to the SDK apart from the adapter that reacts to its events. Every override forwards
 * to the proxy only when one is set, and otherwise the event is ignored. Unlike the video relays
 * it has no reward, download or completion events. It does carry landing-page close, exposure and
 * cache results, and its load event keeps the SDK's name onADLoaded.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

/**
 * <pre>
 *     desc   :  百度开屏的回调单独拿出来
 * </pre>
 */
public class BaiduSplashAdListener implements SplashInteractionListener {
    /**
     * Null until setProxyListener is called, and each callback reads it afresh.
     */
    private ProxyBaiduSplashListener proxyBaiduSplashListener;

    /**
     * Overwrites any proxy already held, so events go to a single receiver.
     */
    public void setProxyListener(ProxyBaiduSplashListener proxyListener) {
        this.proxyBaiduSplashListener = proxyListener;
    }

    /**
     * 落地页关闭时触发此方法
     */
    @Override
    public void onLpClosed() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onLpClosed();
        }
    }

    /**
     * 广告展示时回调
     */
    @Override
    public void onAdPresent() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdPresent();
        }
    }

    /**
     * 广告曝光时回调
     */
    @Override
    public void onAdExposed() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdExposed();
        }
    }

    /**
     * 广告关闭时调用此方法
     */
    @Override
    public void onAdDismissed() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdDismissed();
        }
    }

    /**
     * 当用户点击跳过按钮时会调用此方法
     */
    @Override
    public void onAdSkip() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdSkip();
        }
    }

    @Override
    public void onAdClick() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdClick();
        }
    }

    @Override
    public void onAdCacheSuccess() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdCacheSuccess();
        }
    }

    @Override
    public void onAdCacheFailed() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdCacheFailed();
        }
    }

    @Override
    public void onADLoaded() {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onADLoaded();
        }
    }

    /**
     * The failure message is passed on as is, whatever its value.
     */
    @Override
    public void onAdFailed(String msg) {
        if (proxyBaiduSplashListener != null) {
            proxyBaiduSplashListener.onAdFailed(msg);
        }
    }

    /**
     * 百度广告回调接口代理对象
     */
    public interface ProxyBaiduSplashListener {
        void onLpClosed();

        void onAdPresent();

        void onAdDismissed();

        void onAdSkip();

        void onAdClick();

        void onAdCacheSuccess();

        void onAdCacheFailed();

        void onAdFailed(String msg);

        void onADLoaded();

        void onAdExposed();
    }
}
