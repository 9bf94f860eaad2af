/*
 * Loads express (template-rendered) native ads through BaiduNativeManager and hands their rendered
 * views to the base template adapter. load registers the adapter only when the mobads SDK class
 * can be found. handle takes one of two paths: for SDK-bid ads it reuses a manager and bid token
 * carried on adSource, and otherwise it builds a new manager and sized request. Both paths deliver
 * results to expressAdListener, which caches the responses, wires per-ad listeners, renders each
 * ad and collects its view. biddingResult later reports the win or loss to every cached response,
 * and destroy empties both lists.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BdTemplateAdapter extends AdViewTemplateAdapter {

    /**
     * Either the manager taken from adSource.baiduAdManager on the SDK-bid path, or a new one
     * built for each non-bid request.
     */
    private BaiduNativeManager mAdManager;
    /**
     * Responses from the latest load. A response's position in this list is the index passed to
     * onYdAdClick and onAdShow. After the first load the same list is cleared and refilled.
     */
    private List<ExpressResponse> expressResponses;
    /**
     * Views passed to onYdAdSuccess. Only responses with a non-null express view add an entry, so
     * the indices here can differ from those in expressResponses.
     */
    private List<View> resultViews;
    /**
     * Boot time when the request was reported; onNativeLoad subtracts it to fill
     * adSource.responseTime.
     */
    private long reqTime;

    public static void load(AdViewAdRegistry adRegistry) {
        try {
            // Probes for the SDK class. If it is absent, the exception is logged and the adapter
            // is never registered.
            Class.forName("com.baidu.mobads.sdk.api.BaiduNativeManager");
            adRegistry.registerClass("百度_10", BdTemplateAdapter.class);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public void biddingResult(boolean success, int price, int secondPrice, int advId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", success, price, secondPrice, advId);
        if (adSource == null) {
            return;
        }
        // Only client-to-server bid ads report the outcome, and nothing is sent while no responses
        // are cached. A win sends secondPrice as text (150 becomes "150"); a loss sends the fixed
        // code "203".
        if (adSource.isC2SBidAd) {
            if (expressResponses != null && expressResponses.size() > 0) {
                if (success) {
                    for (ExpressResponse expressResponse : expressResponses) {
                        expressResponse.biddingSuccess(String.valueOf(secondPrice));
                    }
                } else {
                    for (ExpressResponse expressResponse : expressResponses) {
                        expressResponse.biddingFail("203");
                    }
                }
            }
        }
    }

    @Override
    protected void disposeError(YdError error) {
        Timber.d("disposeError: %s", error.toString());
        // Converts the error into ErrorInfo with string fields, so code -1 becomes "-1", then
        // hands it to onFailed.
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
        // Returns silently when config is not ready: no request report and no failure callback.
        if (!isConfigDataReady()) {
            return;
        }

        Activity activity = getActivity();
        // The application context serves only as a presence check; the managers are built from
        // activityRef.get().
        Context context = activity != null ? activity.getApplicationContext() : null;
        if (context == null) {
            disposeError(new YdError(-1, "BdTemplateAd Context must be set!"));
            return;
        }
        // The request is reported only after the context check passes, so a missing context yields
        // a failure without any request report.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = DeviceUtil.getBootTime();

        BdAdManagerHolder.init(activityRef.get(), adSource.app_id);

        if (adSource.isSDKBidAd) {
            this.isSdkBidAd = true;
            // Schedules message 0 on the bid timeout handler, with adSource.timeout as the delay.
            if (sdkBidTimeHandler != null) {
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }

            // If no BaiduNativeManager is carried on adSource, no load starts here; only the
            // scheduled timeout message remains.
            if (adSource.baiduAdManager != null && adSource.baiduAdManager instanceof BaiduNativeManager) {
                this.mAdManager = (BaiduNativeManager) adSource.baiduAdManager;
                mAdManager.loadBidAdForExpress(adSource.token, expressAdListener);
            }
        } else {
            // The download confirm policy defaults to 1 unless extras supply
            // download_app_confirm_policy.
            int appConfirmPolicy = 1;
            if (extras.containsKey("download_app_confirm_policy")) {
                appConfirmPolicy = extras.getInt("download_app_confirm_policy");
            }
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .setWidth(width)
                    .setHeight(height)
                    .downloadAppConfirmPolicy(appConfirmPolicy)
                    .build();
            mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
            mAdManager.loadExpressAd(requestParameters, expressAdListener);
        }
    }

    /**
     * Shared by both request paths, so bid and non-bid results go through the same handling.
     */
    private BaiduNativeManager.ExpressAdListener expressAdListener = new BaiduNativeManager.ExpressAdListener() {

        @Override
        public void onNativeLoad(List<ExpressResponse> list) {
            Timber.d("onADLoaded");
            // The response time is reported before the emptiness check, so an empty result is
            // still reported as a response before failing with code 110.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);

            if (list == null || list.size() == 0) {
                disposeError(new YdError(110, "未能获取到广告信息"));
                return;
            }
            // For client-to-server bids, the price comes from the first response's eCPM level,
            // e.g. "120" gives 120. Non-numeric text is logged and leaves the price unchanged.
            if (adSource.isC2SBidAd) {
                try {
                    adSource.price = Integer.parseInt(list.get(0).getECPMLevel());
                } catch (NumberFormatException e) {
                    Timber.e(e);
                }
            }

            // The first load keeps the SDK's own list object; later loads copy the new responses
            // into that kept list.
            if (expressResponses != null) {
                expressResponses.clear();
                expressResponses.addAll(list);
            } else {
                expressResponses = list;
            }
            if (resultViews != null) {
                resultViews.clear();
            } else {
                resultViews = new ArrayList<>();
            }

            for (int i = 0; i < expressResponses.size(); i++) {
                final ExpressResponse response = expressResponses.get(i);
                // Null responses are skipped but stay in expressResponses, so they still take up
                // an index.
                if (response == null) {
                    continue;
                }

                response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    @Override
                    public void onDislikeWindowShow() {
                        Timber.d("onDislikeWindowShow");
                    }

                    @Override
                    public void onDislikeItemClick(String s) {
                        Timber.d("onDislikeItemClick, s: %s", s);
                        if (listener != null) {
                            // The disliked response's own view, the one it added to resultViews.
                            listener.onClosed(response.getExpressAdView());
                        }
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        Timber.d("onDislikeWindowClose");
                    }
                });

                response.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
                    @Override
                    public void adDownloadWindowShow() {
                        Timber.d("adDownloadWindowShow");
                    }

                    @Override
                    public void adDownloadWindowClose() {
                        Timber.d("adDownloadWindowClose");
                    }

                    @Override
                    public void onADPrivacyClick() {
                        Timber.d("onADPrivacyClick");
                    }

                    @Override
                    public void onADFunctionClick() {
                        Timber.d("onADFunctionClick");
                    }

                    @Override
                    public void onADPermissionShow() {
                        Timber.d("onADPermissionShow");
                    }

                    @Override
                    public void onADPermissionClose() {
                        Timber.d("onADPermissionClose");
                    }
                });

                response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        Timber.d("onADClick");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        // Looks up the response's position at click time, e.g. the second response
                        // gives 1.
                        int index = expressResponses.indexOf(response);
                        onYdAdClick(index, "");
                    }

                    @Override
                    public void onAdExposed() {
                        Timber.d("onAdExposed");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        int index = expressResponses.indexOf(response);
                        if (listener != null) {
                            listener.onAdShow(index);
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String message, int code) {
                        Timber.d("onAdRenderFail, msg: %s, code: %s", message, code);
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        Timber.d("onAdRenderSuccess, width: %s, height: %s", width, height);
                    }

                    @Override
                    public void onAdUnionClick() {
                        Timber.d("onAdUnionClick");
                    }
                });
                // Renders before reading getExpressAdView, so the view collected below is the
                // rendered one.
                response.render();

                View expressAdView = response.getExpressAdView();
                if (expressAdView != null) {
                    Timber.d("express ad view exists");
                    resultViews.add(expressAdView);

                    // This close callback only logs; closing reaches listener through
                    // onDislikeItemClick.
                    response.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
                        @Override
                        public void onAdClose(ExpressResponse expressResponse) {
                            Timber.d("ad express response onAdClose");

                        }
                    });
                } else {
                    Timber.d("express ad view not exists");
                }
            }
            // Called even when no response produced a view, in which case it gets an empty list.
            onYdAdSuccess(resultViews);
        }

        // No-fill and load failure both pass the SDK's code and message to disposeError.
        public void onNativeFail(int errorCode, String message) {
            Timber.d("onNativeFail");
            disposeError(new YdError(errorCode, message));
        }

        public void onNoAd(int errorCode, String message) {
            Timber.d("onNoAD");
            disposeError(new YdError(errorCode, message));
        }

        // The video and landing-page callbacks only log.
        public void onVideoDownloadSuccess() {
            Timber.d("onVideoDownloadSuccess");
        }

        public void onVideoDownloadFailed() {
            Timber.d("onVideoDownloadFailed");
        }

        public void onLpClosed() {
            Timber.d("onLpClosed");
        }
    };

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Clears and nulls both lists after the base teardown; a later onNativeLoad recreates them
        // through its null branches.
        super.destroy();
        if (expressResponses != null) {
            expressResponses.clear();
            expressResponses = null;
        }
        if (resultViews != null) {
            resultViews.clear();
            resultViews = null;
        }
    }

}
