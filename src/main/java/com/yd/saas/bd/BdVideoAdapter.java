/*
 * Loads and shows a rewarded video through RewardVideoAd, reporting request, response, display and
 * click events and forwarding playback events to listener. load registers the adapter only when
 * the SDK class is present. handle resets the held ad and then either installs a proxy listener
 * and reuses the RewardVideoAd carried on adSource with its bid token, or builds a new
 * RewardVideoAd with an inline listener and calls load. The two listeners handle events the same
 * way, but only the non-bid one reads the eCPM price. showRewardVideo plays the held ad, and
 * biddingResult reports the auction outcome to that same object.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.bidding.BaiduRewardVideoAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import timber.log.Timber;

public class BdVideoAdapter extends AdViewVideoAdapter {

    /**
     * Reset at the start of each handle, then set from adSource on the SDK-bid path or constructed
     * on the non-bid path.
     */
    private RewardVideoAd mRewardVideoAd;
    private long reqTime;

    public static void load(AdViewAdRegistry adRegistry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.RewardVideoAd");
            adRegistry.registerClass("百度_5", BdVideoAdapter.class);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Intentionally empty; readiness is not checked here.
     */
    @Override
    public void getVideoReady() {

    }

    @Override
    public void biddingResult(boolean success, int price, int secondPrice, int advId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", success, price, secondPrice, advId);
        if (adSource == null) {
            return;
        }
        // Only client-to-server bids report, and only when an ad is held. A win sends secondPrice
        // as text (80 becomes "80"); a loss sends the fixed code "203".
        if (adSource.isC2SBidAd) {
            if (mRewardVideoAd != null) {
                if (success) {
                    mRewardVideoAd.biddingSuccess(secondPrice + "");
                } else {
                    mRewardVideoAd.biddingFail("203");
                }
            }
        }
    }

    @Override
    protected void disposeError(YdError error) {
        Timber.d("disposeError: %s", error.toString());
        // Same conversion as in the template adapter: string adv_id and code, then onFailed.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = String.valueOf(adSource.adv_id);
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = String.valueOf(error.getCode());
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        Timber.d("handle");
        if (!isConfigDataReady()) {
            return;
        }
        Activity activity = getActivity();
        Context context = activity != null ? activity.getApplicationContext() : null;
        if (context == null) {
            disposeError(new YdError(-1, "BdRewardVideoAd context is null"));
            return;
        }
        // SDK init uses the application context, while the ad constructor below uses
        // activityRef.get().
        BdAdManagerHolder.init(context, adSource.app_id);
        // Clearing the held ad first means that if the SDK-bid path finds no RewardVideoAd,
        // showRewardVideo reports failure instead of playing a previous ad.
        mRewardVideoAd = null;
        // A rewarded request always reports a count of 1.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        if (adSource.isSDKBidAd) {
            this.isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }

            // The proxy is installed only when adSource carries a BaiduRewardVideoAdListener. Its
            // onAdLoaded never reads the eCPM, so adSource.price keeps its prior value on this
            // path.
            if (adSource.baiduAdListener != null && adSource.baiduAdListener instanceof BaiduRewardVideoAdListener) {
                ((BaiduRewardVideoAdListener) adSource.baiduAdListener).setProxyListener(new BaiduRewardVideoAdListener.ProxyBaiduRewradVideoListener() {

                    @Override
                    public void onAdLoaded() {
                        Timber.d("loadRewardVideoAd，onRewardVideoAdLoad");
                        adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        Timber.d("onRewardVideoAdLoad");
                        onYdAdSuccess();
                    }

                    @Override
                    public void onAdShow() {
                        Timber.d("onVideoPlayStart");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdSkip(float v) {

                    }

                    @Override
                    public void onAdClick() {
                        Timber.d("onAdClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdClose(float v) {
                        Timber.d("onPageDismiss");
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        Timber.d("onVideoPlayError: %s", msg);
                        // The failure carries only the SDK's message, with no code.
                        disposeError(new YdError(msg));
                    }

                    @Override
                    public void onRewardVerify(boolean b) {
                        Timber.d("onRewardVerify");
                        if (listener != null) {
                            // The boolean argument is not read. The reward is the price when
                            // positive, otherwise the bid floor; e.g. price 0 and bidfloor 50 give
                            // 50.0.
                            double rewardPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                            listener.onVideoReward(rewardPrice);
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {

                    }

                    @Override
                    public void playCompletion() {
                        Timber.d("onVideoPlayEnd");
                        if (listener != null) {
                            listener.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        Timber.d("VideoDownloadFailed");
                        disposeError(new YdError("VideoDownloadFailed"));
                    }
                });
            }
            // Without a RewardVideoAd on adSource, no bid load starts and mRewardVideoAd stays
            // null.
            if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof RewardVideoAd) {
                mRewardVideoAd = (RewardVideoAd) adSource.baiduAdManager;
                mRewardVideoAd.loadBiddingAd(adSource.token);
            }
        } else {
            RewardVideoAd.RewardVideoAdListener videoAdListener = new RewardVideoAd.RewardVideoAdListener() {

                @Override
                public void onAdLoaded() {
                    Timber.d("loadRewardVideoAd，onRewardVideoAdLoad");
                    adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                    Timber.d("onRewardVideoAdLoad");
                    // The price is set before onYdAdSuccess, so it is already in place when
                    // success is signalled. A non-numeric eCPM is logged and the price is left
                    // unchanged.
                    if (adSource.isC2SBidAd) {
                        if (mRewardVideoAd != null) {
                            try {
                                adSource.price = Integer.parseInt(mRewardVideoAd.getECPMLevel());
                            } catch (NumberFormatException e) {
                                Timber.e(e);
                            }
                        }
                    }
                    onYdAdSuccess();
                }

                @Override
                public void onAdShow() {
                    Timber.d("onVideoPlayStart");
                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdSkip(float v) {

                }

                @Override
                public void onAdClick() {
                    Timber.d("onAdClicked");
                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                    onYdAdClick("");
                }

                @Override
                public void onAdClose(float v) {
                    Timber.d("onPageDismiss");
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    Timber.d("onVideoPlayError: %s", msg);
                    disposeError(new YdError(msg));
                }

                @Override
                public void onRewardVerify(boolean b) {
                    Timber.d("onRewardVerify");
                    if (listener != null) {
                        double rewardPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                        listener.onVideoReward(rewardPrice);
                    }
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void playCompletion() {
                    Timber.d("onVideoPlayEnd");
                    if (listener != null) {
                        listener.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoDownloadFailed() {
                    Timber.d("VideoDownloadFailed");
                    disposeError(new YdError("VideoDownloadFailed"));
                }
            };

            // Assigned before load() so the listener's eCPM lookup can reach the instance.
            mRewardVideoAd = new RewardVideoAd(activityRef.get(), adSource.tagid, videoAdListener, false);
            mRewardVideoAd.load();
        }
    }

    @Override
    public void showRewardVideo() {
        super.showRewardVideo();
        // Calls the base first. After a timeout nothing is shown and no callback is made.
        if (!isTimeout) {
            if (mRewardVideoAd != null) {
                mRewardVideoAd.show();
                // Clears readiness once show is called, so the shown ad is not treated as ready
                // again.
                isVideoReady = false;
            } else {
                // With no held ad, failure code 400 goes straight to listener.
                listener.onAdFailed(new YdError(400, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Only drops the reference after the base teardown; no SDK-side release is called here.
        mRewardVideoAd = null;
    }
}
