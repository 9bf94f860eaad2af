/*
 * Loads and shows Baidu full-screen video ads through the common full-video adapter, with two
 * paths chosen by adSource.isSDKBidAd. On the SDK-bidding path the SDK objects arrive ready-made
 * on adSource. A proxy is fitted to the shared BaiduFullScreenAdListener, a timeout message is
 * scheduled, and the prepared FullScreenVideoAd loads the bid token. On the other path a new
 * FullScreenVideoAd is built with its own listener and loaded directly, and its eCPM can be read
 * as the price for client-side bidding. biddingResult reports the auction outcome back to the held
 * ad, and showRewardVideo plays it.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewFullVideoAdapter;
import com.yd.saas.base.bidding.BaiduFullScreenAdListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import timber.log.Timber;

public class BdFullVideoAdapter extends AdViewFullVideoAdapter {

    /**
     * Set by handle() on either path and read by biddingResult, the load callbacks and
     * showRewardVideo. It is null before handle() assigns it and again after destroy().
     */
    public FullScreenVideoAd mFullScreenVideoAd;

    /**
     * Registers only if the SDK class loads. Otherwise the failure is logged and no adapter is
     * registered for this key.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.FullScreenVideoAd");
            adViewAdRegistry.registerClass("\u767e\u5ea6_13", BdFullVideoAdapter.class);
        } catch (ClassNotFoundException exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void biddingResult(boolean successful, int sdkEcpm, int secondPrice, int advId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", successful
                , sdkEcpm, secondPrice, advId);
        // Skipped unless the ad is a client-side bid and has already been created. A win sends the
        // second price as a string, so 850 becomes "850", while a loss sends the fixed code.
        if (adSource != null && adSource.isC2SBidAd && mFullScreenVideoAd != null) {
            if (successful) {
                mFullScreenVideoAd.biddingSuccess("" + secondPrice);
            } else {
                mFullScreenVideoAd.biddingFail("203");
            }
        }
    }

    /**
     * Boot-time start of the request. Both onAdLoaded versions subtract it to set
     * adSource.responseTime.
     */
    private long reqTime;

    @Override
    protected void disposeError(YdError error) {
        Timber.d("disposeError: %s", error.toString());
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
        // With no configuration nothing is reported, loaded or failed.
        if (isConfigDataReady()) {
            Activity activity = getActivity();
            // Serves as a guard: with no activity the request fails at once through disposeError,
            // before any request is reported. The SDK calls below use activityRef.get() directly.
            Context context = activity != null ? activity.getApplicationContext() : null;
            if (context == null) {
                disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
                return;
            }
            // The request is reported and timing starts only after the guard passes, so a missing
            // activity leaves no request record.
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
            reqTime = DeviceUtil.getBootTime();
            BdAdManagerHolder.init(activityRef.get(), adSource.app_id);
            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    // Schedules message 0 to arrive after adSource.timeout. It is queued before
                    // the type checks below, and those checks return without removing it.
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }
                // If the shared listener is missing or of another type, the method returns without
                // reporting any failure.
                if (adSource.baiduAdListener == null ||
                        !(adSource.baiduAdListener instanceof BaiduFullScreenAdListener)) {
                    return;
                }
                ((BaiduFullScreenAdListener) adSource.baiduAdListener).setProxyListener(new BaiduFullScreenAdListener.ProxyBaiduFullScreenListener() {
                    @Override
                    public void onAdShow() {
                        Timber.d("onVideoPlayStart");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener != null) {
                            listener.onVideoPlayStart();
                        }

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
                            listener.onPageDismiss();
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        disposeError(new YdError(-1, msg));
                    }

                    // The download, completion and skip events are accepted but change nothing in
                    // this adapter.
                    @Override
                    public void onVideoDownloadSuccess() {

                    }

                    @Override
                    public void onVideoDownloadFailed() {

                    }

                    @Override
                    public void playCompletion() {

                    }

                    @Override
                    public void onAdSkip(float v) {

                    }

                    @Override
                    public void onAdLoaded() {
                        // mFullScreenVideoAd is assigned before loadBiddingAd is called, so this
                        // check passes for events from that load. Unlike the direct path, no price
                        // is read here.
                        if (adSource != null && mFullScreenVideoAd != null) {
                            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                            onYdAdSuccess();
                        }
                    }
                });
                // Same silent return if the prepared ad is absent or of another type. The proxy
                // installed above stays in place.
                if (adSource.baiduAdManager == null || !(adSource.baiduAdManager instanceof FullScreenVideoAd)) {
                    return;
                }
                mFullScreenVideoAd = (FullScreenVideoAd) adSource.baiduAdManager;
                // Loads using the token carried on adSource, not the tag id.
                mFullScreenVideoAd.loadBiddingAd(adSource.token);
            } else {
                // Direct path: the ad is built on the current activity with its own inline
                // listener, so the shared listener on adSource is not involved.
                mFullScreenVideoAd = new FullScreenVideoAd(activityRef.get(), adSource.tagid,
                        new FullScreenVideoAd.FullScreenVideoAdListener() {
                            @Override
                            public void onAdShow() {
                                Timber.d("onVideoPlayStart");
                                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                                if (listener != null) {
                                    listener.onVideoPlayStart();
                                }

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
                                    listener.onPageDismiss();
                                }
                            }

                            @Override
                            public void onAdFailed(String msg) {
                                disposeError(new YdError(-1, msg));
                            }

                            @Override
                            public void onVideoDownloadSuccess() {

                            }

                            @Override
                            public void onVideoDownloadFailed() {

                            }

                            @Override
                            public void playCompletion() {

                            }

                            @Override
                            public void onAdSkip(float v) {

                            }

                            @Override
                            public void onAdLoaded() {

                                if (adSource != null && mFullScreenVideoAd != null) {
                                    adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                                    // For client-side bidding, the SDK's eCPM level string becomes
                                    // adSource.price, so "1200" gives 1200. A non-numeric value is
                                    // only logged, and the price is left as it was.
                                    if (adSource.isC2SBidAd) {
                                        try {
                                            adSource.price = Integer.parseInt(mFullScreenVideoAd.getECPMLevel());
                                        } catch (NumberFormatException e) {
                                            Timber.e(e);
                                        }
                                    }
                                    // Success is signalled even when the price could not be
                                    // parsed.
                                    onYdAdSuccess();
                                }
                            }
                        }, false);
                mFullScreenVideoAd.load();
            }
        }
    }

    @Override
    public void showRewardVideo() {
        // Only the null check guards the show, and whether loading succeeded is not consulted.
        // isVideoReady is cleared after show() is called.
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd.show();
            isVideoReady = false;
        } else {
            // With no ad object, an error with code 400 and the fixed message goes through
            // disposeError.
            disposeError(new YdError(400,
                    "\u6682\u65e0\u53ef\u7528\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a\uff0c\u8bf7\u7b49\u5f85\u7f13\u5b58\u52a0\u8f7d\u6216\u8005\u91cd\u65b0\u5237\u65b0"));
        }
    }

    @Override
    public void destroy() {
        // Only drops the reference, with no SDK release call. Later biddingResult or
        // showRewardVideo calls then find null and take their null branches.
        super.destroy();
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd = null;
        }
    }

    @Override
    public void resume() {
    }
}
