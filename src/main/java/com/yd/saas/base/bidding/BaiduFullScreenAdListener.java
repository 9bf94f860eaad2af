/*
 * Relays each callback of the Baidu full-screen video listener to a proxy that can be set later,
 * so this listener can be handed to the SDK before the code that handles its events exists. Every
 * override forwards the same arguments unchanged, and only when a proxy is present. With no proxy
 * set the event is dropped, and nothing is queued or replayed. The proxy can be swapped at any
 * time through the setter, and each later event goes to whichever proxy is current.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

/**
 * <pre>
 *     desc   : 百度全屏视频广告的回调，转发给代理对象
 * </pre>
 */
public class BaiduFullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    /**
     * Target of every forwarded event. It is null until setProxyListener runs, and each callback
     * reads it afresh.
     */
    private ProxyBaiduFullScreenListener proxyListener;

    /**
     * Replaces any earlier proxy, so only one receiver gets events. Passing null stops forwarding.
     */
    public void setProxyListener(ProxyBaiduFullScreenListener listener) {
        this.proxyListener = listener;
    }

    /**
     * 广告展示时回调
     */
    @Override
    public void onAdShow() {
        if (proxyListener != null) {
            proxyListener.onAdShow();
        }
    }

    /**
     * 广告被点击时回调
     */
    @Override
    public void onAdClick() {
        if (proxyListener != null) {
            proxyListener.onAdClick();
        }
    }

    /**
     * 广告关闭时回调
     */
    @Override
    public void onAdClose(float v) {
        // The float is passed on untouched, and this class gives it no meaning of its own.
        if (proxyListener != null) {
            proxyListener.onAdClose(v);
        }
    }

    /**
     * 广告加载失败时回调
     *
     * @param msg 失败原因
     */
    @Override
    public void onAdFailed(String msg) {
        if (proxyListener != null) {
            proxyListener.onAdFailed(msg);
        }
    }

    /**
     * 视频下载成功时回调
     */
    @Override
    public void onVideoDownloadSuccess() {
        if (proxyListener != null) {
            proxyListener.onVideoDownloadSuccess();
        }
    }

    /**
     * 视频下载失败时回调
     */
    @Override
    public void onVideoDownloadFailed() {
        if (proxyListener != null) {
            proxyListener.onVideoDownloadFailed();
        }
    }

    /**
     * 视频播放完成时回调
     */
    @Override
    public void playCompletion() {
        if (proxyListener != null) {
            proxyListener.playCompletion();
        }
    }

    /**
     * 用户跳过时回调
     */
    @Override
    public void onAdSkip(float v) {
        if (proxyListener != null) {
            proxyListener.onAdSkip(v);
        }
    }

    /**
     * 全屏视频广告加载成功
     */
    @Override
    public void onAdLoaded() {
        if (proxyListener != null) {
            proxyListener.onAdLoaded();
        }
    }

    /**
     * 全屏广告回调接口代理对象
     */
    public interface ProxyBaiduFullScreenListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float v);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float v);

        void onAdLoaded();
    }
}
