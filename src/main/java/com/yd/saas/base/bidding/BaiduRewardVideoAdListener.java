/*
 * Forwards every callback of the Baidu reward video listener to a proxy set later, like the
 * full-screen relay but with the added reward-verification event. Each override passes its
 * arguments through unchanged, and only when a proxy is present. Events raised before
 * setProxyListener is called, or after it is set to null, are dropped without notice. The only
 * state kept is the proxy reference.
 */
package com.yd.saas.base.bidding;

import com.baidu.mobads.sdk.api.RewardVideoAd;

/**
 * <pre>
 *     desc   : 百度激励视频回调接口
 * </pre>
 */
public class BaiduRewardVideoAdListener implements RewardVideoAd.RewardVideoAdListener {

    /**
     * Current event target, which may be null. It is read on each callback, so a swap takes effect
     * from the next event.
     */
    private ProxyBaiduRewradVideoListener proxyListener;

    /**
     * The last call wins, and null turns forwarding off.
     */
    public void setProxyListener(ProxyBaiduRewradVideoListener proxyListener) {
        this.proxyListener = proxyListener;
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
        // The close and skip floats reach the proxy exactly as the SDK supplied them.
        if (proxyListener != null) {
            proxyListener.onAdClose(v);
        }
    }

    /**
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
     * 激励视频加载完成调用
     */
    @Override
    public void onAdLoaded() {
        if (proxyListener != null) {
            proxyListener.onAdLoaded();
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
     * 激励视频奖励校验的回调
     *
     * @param complete 是否发放奖励
     */
    @Override
    public void onRewardVerify(boolean complete) {
        if (proxyListener != null) {
            // The boolean reaches the proxy as received, and this class makes no reward decision
            // itself.
            proxyListener.onRewardVerify(complete);
        }
    }

    /**
     * 百度激励视频回调接口代理对象
     */
    public interface ProxyBaiduRewradVideoListener {
        void onAdShow();

        /**
         * 广告被点击时回调
         */
        void onAdClick();

        /**
         * 广告关闭时回调
         */
        void onAdClose(float v);

        /**
         * 广告加载失败时回调
         *
         * @param msg 失败原因
         */
        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        /**
         * 用户跳过时回调
         */
        void onAdSkip(float v);

        /**
         * 激励视频奖励校验的回调
         */
        void onRewardVerify(boolean complete);
    }
}
