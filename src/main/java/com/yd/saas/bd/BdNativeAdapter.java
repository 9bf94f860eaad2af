/*
 * Loads Baidu feed ads for the native-ad slot and hands them to the base class as YdNativePojo
 * items. handle reports the request, picks a context and either reuses a pre-bid Baidu manager or
 * creates one, loading through the shared mListener on both paths. On success the listener stores
 * the responses, sets the bid price, converts each response with a fresh BdPojoTransfer and
 * delivers the list through onADLoadedCb. BdPojoTransfer calls back into reportExposure and
 * reportClick and adds video views to videoViews, which soundControl mutes or unmutes. destroy
 * clears both lists, after which biddingResult and soundControl do nothing.
 */
package com.yd.saas.bd;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BdNativeAdapter extends AdViewNativeAdapter {
    private BaiduNativeManager mAdManager;
    private long reqTime;
    private List<NativeResponse> adDataList;
    /**
     * Video views of the current batch; BdPojoTransfer fills this list during conversion, so it
     * must be non-null before conversion starts.
     */
    public List<XNativeView> videoViews;

    public static void load(AdViewAdRegistry adRegistry) {
        try {
            Class.forName("com.baidu.mobads.sdk.api.BaiduNativeManager");
            adRegistry.registerClass("百度_3", BdNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public void biddingResult(boolean isWin, int ecpm, int loseEcpm, int adnId) {
        Timber.d("biddingResult, isWinner: %s, price: %s, secondPrice: %s, advId: %s", isWin, ecpm, loseEcpm, adnId);
        // Bidding feedback is sent on every loaded response, not only the first; losers report 203
        // and winners report loseEcpm.
        if (adSource != null && adSource.isC2SBidAd && adDataList != null && adDataList.size() > 0) {
            if (isWin) {
                // 竞胜方上报
                for (NativeResponse nad : adDataList) {
                    nad.biddingSuccess(loseEcpm + "");
                }
            } else {
                // 失败方上报
                for (NativeResponse nad : adDataList) {
                    nad.biddingFail(String.valueOf(203));
                }
            }
        }
    }

    @Override
    protected void disposeError(YdError ydError) {
        Timber.d("disposeError: %s", ydError.toString());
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
            Context context;
            // Prefers the live activity and falls back to contextReference when the activity is
            // gone.
            if (activityRef != null && activityRef.get() != null) {
                context = activityRef.get();
            } else {
                context = contextReference;
            }
            // The request is reported with adCount ads, and adDataList is reset to a new empty
            // list so the load callback has a list to copy into.
            ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
            reqTime = DeviceUtil.getBootTime();
            adDataList = new ArrayList<>();
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(1)
                    .build();

            // In SDK-bid mode the manager stored on adSource is reused only if it is a
            // BaiduNativeManager, and it is then loaded with the bid token; the timeout message
            // uses adSource.timeout.
            if (adSource != null) {
                BdAdManagerHolder.init(context, adSource.app_id);
                if (adSource.isSDKBidAd) {
                    isSdkBidAd = true;
                    if (sdkBidTimeHandler != null) {
                        sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
                    }
                    if (adSource.baiduAdManager != null) {
                        if (adSource.baiduAdManager instanceof BaiduNativeManager) {
                            mAdManager = (BaiduNativeManager) adSource.baiduAdManager;
                            mAdManager.loadBidAdForFeed(adSource.token, mListener);
                        }
                    }
                } else {
                    // Non-bid requests build a new manager for tagid; requestParameters is used
                    // only on this path.
                    mAdManager = new BaiduNativeManager(context, adSource.tagid);
                    mAdManager.loadFeedAd(requestParameters, mListener);
                }
            }
        }
    }

    void reportExposure(String uuid, int index) {
        // Package-private so BdPojoTransfer can forward exposures; the display report is sent even
        // without a listener, but the show event needs one.
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener != null) {
            listener.onAdShow(index);
        }
    }

    void reportClick(int index, String uuid, String info) {
        // Here both the click event and the click report require a listener.
        if (listener != null) {
            listener.onAdClick(index);
            ReportHelper.getInstance().reportClick(key, uuid, adSource);
        }
    }

    @Override
    public void soundControl(boolean status) {
        if (videoViews != null && videoViews.size() > 0) {
            for (XNativeView view : videoViews) {
                // A status of true means sound on, so each view is muted with its negation.
                view.setVideoMute(!status);
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();

        // Clearing and nulling both lists turns later bidding and sound calls into no-ops.
        if (adDataList != null) {
            adDataList.clear();
            adDataList = null;
        }
        if (videoViews != null) {
            videoViews.clear();
            videoViews = null;
        }
    }

    /**
     * An instance field initialised at construction, so it exists before handle runs; both load
     * paths share it.
     */
    private BaiduNativeManager.FeedAdListener mListener = new BaiduNativeManager.FeedAdListener() {

        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            Timber.d("onADLoaded");
            // responseTime and the response report are recorded before the empty check, so an
            // empty result still counts as a response; a request at 1000 and a callback at 1350
            // give 350.
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            if (list == null || list.size() == 0) {
                disposeError(new YdError(110, "未能获取到广告信息"));
                return;
            }

            // adDataList is null after destroy, and then the responses are not kept for bidding
            // feedback.
            if (adDataList != null) {
                adDataList.clear();
                adDataList.addAll(list);
            }
            if (adSource.isC2SBidAd) {
                try {
                    // The client-side bid price is parsed from the first response only; a
                    // non-numeric level is logged and leaves the price unchanged.
                    adSource.price = Integer.parseInt(list.get(0).getECPMLevel());
                } catch (NumberFormatException e) {
                    Timber.e(e);
                }
            }

            // A fresh list for each load; each BdPojoTransfer adds its video view here.
            videoViews = new ArrayList<>();
            List<YdNativePojo> pojoList = new ArrayList<>();
            Context context = getContext();
            if (context != null) {
                // Falls back to the floor when no positive price is set: price 0 with bidfloor 50
                // gives ecpm 50, while price 80 gives 80.
                int ecpm = adSource.price > 0 ? adSource.price : adSource.bidfloor;

                for (NativeResponse ad : list) {
                    int index = list.indexOf(ad);
                    YdNativePojo ydNativePojo =
                            new BdPojoTransfer().bdToYd(context,
                                    index,
                                    ad,
                                    showLogo,
                                    BdNativeAdapter.this,
                                    ecpm);
                    ydNativePojo.adOriginName = adSource.advName;
                    // uuid is assigned after conversion; the pojo's render reads it when it is
                    // called, so it must be set before render.
                    ydNativePojo.uuid = uuid;
                    ydNativePojo.originalAdObj = ad;
                    pojoList.add(ydNativePojo);
                }

                // When isTimeout is set, the converted list is not delivered.
                if (!isTimeout) {
                    onADLoadedCb(pojoList);
                }
            }
        }

        @Override
        public void onLpClosed() {

        }

        @Override
        public void onNativeFail(int errorCode, String message) {
            Timber.d("onNativeFail");
            // Both failure callbacks keep the SDK code and message.
            disposeError(new YdError(errorCode, message));
        }

        @Override
        public void onNoAd(int errorCode, String message) {
            Timber.d("onNoAD");
            disposeError(new YdError(errorCode, message));
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }
    };
}
