/*
 * Wraps the Baidu express interstitial ad in the SDK's interstitial adapter. load registers the
 * class only when the Baidu SDK is on the classpath. handle reports the request, reuses a pre-bid
 * ad object from adSource or creates a new one, attaches a listener and starts loading. The
 * listener turns Baidu callbacks into response, display and click reports and into base-class
 * success, failure and close events. biddingResult, the show methods and destroy all act on the
 * iad field, so they do something only after handle has set it and before destroy clears it.
 */
package com.yd.saas.bd;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import timber.log.Timber;

public class BdInterstitialAdapter extends AdViewInterstitialAdapter {
    /**
     * Boot time at request start; onADLoaded subtracts it from the current boot time, so a request
     * at 1000 and a load at 1350 store a responseTime of 350.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry adRegistry) {
        try {
            // If the SDK class is absent, this throws, so the adapter stays unregistered and only
            // the error is logged.
            Class.forName("com.baidu.mobads.sdk.api.ExpressInterstitialAd");
            adRegistry.registerClass("百度_2", BdInterstitialAdapter.class);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public void biddingResult(boolean isWin, int ecpm, int loseEcpm, int adnId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", isWin, ecpm, loseEcpm, adnId);
        // Bidding feedback goes to Baidu only for client-side bid ads that have a live ad object;
        // the winner reports loseEcpm as a string and the loser reports 203.
        if (adSource != null && adSource.isC2SBidAd && iad != null) {
            if (isWin) {
                // 竞胜方上报
                iad.biddingSuccess(loseEcpm + "");
            } else {
                // 失败方上报
                iad.biddingFail(String.valueOf(203));
            }
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        Timber.d("disposeError: %s", ydError.toString());
        // Packs the error with the source's adv_id and tagid before passing it to onFailed;
        // adSource must be non-null here.
        ErrorInfo model = new ErrorInfo();
        model.adv_id = String.valueOf(adSource.adv_id);
        model.tagid = adSource.tagid;
        model.code = String.valueOf(ydError.getCode());
        model.msg = ydError.getMsg();
        onFailed(model);
    }

    @Override
    public void handle() {
        Timber.d("handle");
        if (isConfigDataReady()) {
            // The request is reported as one ad before any SDK work, and reqTime is taken right
            // after, so responseTime covers only the SDK load.
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);

            reqTime = DeviceUtil.getBootTime();

            BdAdManagerHolder.init(activityRef.get(), adSource.app_id);

            // In SDK-bid mode the ad object was prepared earlier and stored on adSource; it is
            // reused only if it is an ExpressInterstitialAd, and the delayed message on
            // sdkBidTimeHandler starts the bid timeout using adSource.timeout.
            if (adSource.isSDKBidAd) {
                isSdkBidAd = true;
                if (sdkBidTimeHandler != null) {
                    sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                }
                if (adSource.baiduAdManager != null) {
                    if (adSource.baiduAdManager instanceof ExpressInterstitialAd) {
                        iad = (ExpressInterstitialAd) adSource.baiduAdManager;
                    }
                }
            } else {
                iad = new ExpressInterstitialAd(activityRef.get(), adSource.tagid);
            }

            // When no ad object was obtained, no listener is set and nothing is loaded.
            if (iad != null) {
                iad.setLoadListener(new ExpressInterstitialListener() {
                    @Override
                    public void onAdCacheSuccess() {

                    }

                    @Override
                    public void onADLoaded() {
                        adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                        ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                        isIntersReady = true;
                        if (adSource.isC2SBidAd) {
                            if (iad != null) {
                                try {
                                    // For client-side bids the price is parsed from the SDK's eCPM
                                    // level string: "350" gives 350, while a non-numeric value is
                                    // logged and leaves the earlier price in place.
                                    adSource.price = Integer.parseInt(iad.getECPMLevel());
                                } catch (NumberFormatException e) {
                                    Timber.e(e);
                                }
                            }
                        }
                        onYdAdSuccess();
                    }

                    @Override
                    public void onADExposed() {
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener != null) {
                            listener.onAdDisplay();
                        }
                    }

                    @Override
                    public void onAdCacheFailed() {

                    }

                    @Override
                    public void onAdClick() {
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick("");
                    }

                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailed(int errCode, String message) {
                        // A load failure is reported with code -1 and the SDK message, while
                        // onNoAd below keeps the SDK's own error code.
                        disposeError(new YdError(-1, message));
                    }

                    @Override
                    public void onVideoDownloadSuccess() {

                    }

                    @Override
                    public void onVideoDownloadFailed() {

                    }

                    @Override
                    public void onLpClosed() {

                    }

                    @Override
                    public void onNoAd(int errCode, String message) {
                        disposeError(new YdError(errCode, message));
                    }

                    @Override
                    public void onADExposureFailed() {
                        if (listener != null) {
                            listener.onAdFailed(new YdError(-1, "Baidu AD Exposure Failed"));
                        }
                    }
                });

                // The listener is attached before loading so the load callbacks have a receiver;
                // bid ads load with the bid token, all others with a plain load.
                if (adSource.isSDKBidAd) {
                    iad.loadBiddingAd(adSource.token);
                } else {
                    iad.load();
                }
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void close() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (iad != null) {
            // Releases the SDK ad and nulls the field, so later show and bidding calls skip it.
            iad.destroy();
            iad = null;
        }
    }

    @Override
    public void showInterstitialAd() {
        super.showInterstitialAd();
        if (iad != null) {
            iad.show();
            // Clears the ready flag so the same loaded ad is not reported as ready again.
            isIntersReady = false;
        }
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        if (iad != null && activity != null) {
            // Shows in the given activity, but only when both the ad object and the activity are
            // non-null.
            iad.show(activity);
            isIntersReady = false;
        }
    }

    /* ---------------------------------- 广告 --------------------------------------- */
    private ExpressInterstitialAd iad;
}
