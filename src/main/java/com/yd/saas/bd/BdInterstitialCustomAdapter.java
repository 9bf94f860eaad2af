/*
 * Shows a Baidu feed ad as a custom native interstitial. loadCustomNetworkAd requests feed ads,
 * keeps the returned list and passes the first ad's image, icon, texts, button label and logo to
 * loadNativeRenderImg. show later registers that first ad on nativeRenderAdView, adds a video view
 * for video ads and calls showNativeAd. bindView renders nothing, so the ad becomes visible only
 * through show. Impression and click callbacks go to mImpressionEventListener.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.base.custom.interstitial.CustomNativeInterstitialAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BdInterstitialCustomAdapter extends CustomNativeInterstitialAdapter {
    /**
     * Manager created by each loadCustomNetworkAd call; a later load replaces it.
     */
    private BaiduNativeManager mAdManager;

    @Override
    public void bindView() {
        // bindView中不显示广告
    }

    @Override
    public void show() {
        showAd(getActivity());
    }

    @Override
    public void show(Activity activity) {
        // Replaces activityRef with the given activity before showing.
        activityRef = new WeakReference<>(activity);
        showAd(activity);
    }

    private void showAd(Activity activity) {
        // Shows only when an activity, a loaded ad list and the render view all exist. Only the
        // first ad is used, the whole render view is its click area, and no views are excluded
        // from clicks.
        if (activity != null && adDataList != null && adDataList.size() > 0 && nativeRenderAdView != null) {
            List<View> clickViews = new ArrayList<>();
            clickViews.add(nativeRenderAdView);
            NativeResponse nativeResponse = adDataList.get(0);
            // 注册交互行为
            nativeResponse.registerViewForInteraction(
                    nativeRenderAdView, //广告view容器
                    clickViews, //可点击的view列表
                    new ArrayList<View>(), //不可点击的view列表
                    new NativeResponse.AdInteractionListener() {
                        // Per-registration flag: the SDK may report exposure more than once, but
                        // the countdown and the show event fire only on the first report.
                        private boolean isReportExposure = false;

                        @Override
                        public void onAdClick() {
                            mImpressionEventListener.onInterstitialAdClicked();
                        }

                        @Override
                        public void onADExposed() {
                            // 防止重复上报
                            if (!isReportExposure) {
                                isReportExposure = true;
                                startCountdown();
                                mImpressionEventListener.onInterstitialAdShow();
                            }
                        }

                        @Override
                        public void onAdUnionClick() {

                        }

                        @Override
                        public void onADStatusChanged() {

                        }

                        @Override
                        public void onADExposureFailed(int reason) {

                        }
                    }
            );

            // Uses the same video test as at load time, a positive duration and a non-empty video
            // URL; the XNativeView starts muted and is handed to setVideoView before the native ad
            // is shown.
            if (adDataList.get(0).getDuration() > 0 && !TextUtils.isEmpty(adDataList.get(0).getVideoUrl())) {
                XNativeView videoView = new XNativeView(activity);
                videoView.setNativeItem(adDataList.get(0));
                videoView.setVideoMute(true);
                videoView.render();
                setVideoView(videoView);
            }
            showNativeAd(nativeRenderAdView);

        }
        // The ready flag is cleared even when the checks above failed and nothing was shown.
        isIntersReady = false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> extraOptions, Map<String, Object> cacheObject) {
        // SDK init runs before the manager is built; activityRef must already hold an activity
        // because its get() is used for both.
        BdAdManagerHolder.init(activityRef.get(), adSource.app_id);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
        mAdManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty result is reported as load error 110, and adDataList keeps its
                // old value.
                if (list == null || list.size() == 0) {
                    mLoadListener.onAdLoadError("110", "未能获取到广告信息");
                    return;
                }

                adDataList = list;
                NativeResponse nativeResponse = list.get(0);
                // A missing image URL becomes an empty string rather than null.
                String imgUrl = "";
                if (!TextUtils.isEmpty(nativeResponse.getImageUrl())) {
                    imgUrl = nativeResponse.getImageUrl();
                }

                // 绑定数据
                boolean isVideo = nativeResponse.getDuration() > 0 && !TextUtils.isEmpty(nativeResponse.getVideoUrl());
                // The Baidu logo resource is decoded on every load and passed as the corner mark.
                loadNativeRenderImg(imgUrl, nativeResponse.getIconUrl(), nativeResponse.getTitle(), nativeResponse.getDesc(), getADButtonText(nativeResponse), BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_bd_logo), isVideo);
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // Both the failure and the no-ad callback report the SDK's numeric code as a
                // string, together with its message.
                mLoadListener.onAdLoadError(errorCode + "", message);
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                mLoadListener.onAdLoadError(errorCode + "", message);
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
        });
    }

    /**
     * adData.getAppVersion()	App版本，app下载类广告必包含
     * adData.getPublisher()	App信息源，app下载类广告必包含
     * adData.getAppPrivacyLink()	隐私协议链接，app下载类广告必包含
     * adData.getAppPermissionLink()	授权信息页链接，app下载类广告必包含
     */
    private boolean isDownloadAdNew(NativeResponse adData) {
        // Treats the ad as an app download only when version, publisher, privacy link and
        // permission link are all non-empty; any Throwable from these getters is logged and yields
        // false.
        try {
            if (TextUtils.isEmpty(adData.getAppVersion()) || TextUtils.isEmpty(adData.getPublisher())
                    || TextUtils.isEmpty(adData.getAppPrivacyLink())
                    || TextUtils.isEmpty(adData.getAppPermissionLink())) {
                return false;
            } else {
                return true;
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * Picks the call-to-action label: a placeholder for null, the details label for non-download
     * ads and the download label when isDownloadAdNew is true.
     */
    private String getADButtonText(NativeResponse adData) {
        if (adData == null) {
            return "……";
        }
        if (!isDownloadAdNew(adData)) {
            return "查看详情";
        }
        return "下载";
    }

    /**
     * Feed results from the last non-empty load; index 0 is the ad that gets rendered and shown.
     */
    private List<NativeResponse> adDataList;
}
