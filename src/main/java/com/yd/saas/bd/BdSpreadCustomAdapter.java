/*
 * Loads a native feed ad and renders it as a splash in a custom layout. loadCustomNetworkAd
 * initialises the SDK, requests feed ads, keeps the returned list and passes the first item's
 * image, icon, title, description, button text, a bundled logo and a video flag to
 * loadNativeRenderImg, sending failures to mLoadListener.onAdLoadError. show later binds that
 * first item to nativeRenderAdView, adds a muted video view when the item is a video, and attaches
 * the view full-size to the container. show depends on a successful load and a render view, and
 * returns without effect before then.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.base.custom.spread.CustomNativeSpreadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BdSpreadCustomAdapter extends CustomNativeSpreadAdapter {

    /**
     * Set from onNativeLoad; only element 0 is ever used.
     */
    private List<NativeResponse> adDataList;
    private BaiduNativeManager mAdManager;

    @Override
    public void show(ViewGroup viewGroup) {
        // Returns silently when nothing was loaded or the render view was never built.
        if (viewGroup == null || adDataList == null || adDataList.size() <= 0 || nativeRenderAdView==null) {
            return;
        }
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // The whole render view is registered as the creative view, while the click-view list
        // stays empty.
        creativeViews.add(nativeRenderAdView);
        adDataList.get(0).registerViewForInteraction(nativeRenderAdView, creativeViews, clickViews,
                new NativeResponse.AdInteractionListener() {

                    // Guards exposure so the countdown starts and onSplashAdShow fires only on the
                    // first onADExposed, even if the SDK reports exposure again.
                    private boolean isReportExposure = false;
                    @Override
                    public void onADExposed() {
                        if(!isReportExposure){
                            isReportExposure = true;
                            startCountdown();
                            mImpressionListener.onSplashAdShow();
                        }
                    }
                    @Override
                    public void onAdClick() {
                        mImpressionListener.onSplashAdClicked();
                    }

                    // A failed exposure is reported as a dismiss so the splash flow can close.
                    @Override
                    public void onADExposureFailed(int i) {
                        mImpressionListener.onSplashAdDismiss();
                    }

                    @Override
                    public void onADStatusChanged() {

                    }

                    @Override
                    public void onAdUnionClick() {
                    }
                });

        // Same video test as at load time: a positive duration and a non-empty URL; duration 0
        // with a URL gives an image-only splash.
        if (adDataList.get(0).getDuration() > 0 && !TextUtils.isEmpty(adDataList.get(0).getVideoUrl())) {
            XNativeView nativeView = new XNativeView(getActivity());
            nativeView.setNativeItem(adDataList.get(0));
            nativeView.setVideoMute(true);
            nativeView.render();
            setVideoView(nativeView);
        }

        // Added last, after interaction and video setup, filling the container in both dimensions.
        viewGroup.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadCustomNetworkAd(Context context,Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Marks the ad as native-rendered before the request starts.
        isNativeRender = true;
        // Initialisation and the manager use activityRef rather than the context argument.
        BdAdManagerHolder.init(activityRef.get(), adSource.app_id);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();

        mAdManager = new BaiduNativeManager(activityRef.get(), adSource.tagid);
        mAdManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list != null && list.size() > 0) {
                    adDataList = list;
                    NativeResponse nrAd = list.get(0);
                    //首图
                    if (nrAd.getImageUrl() != null) {
                        String imageUrl = nrAd.getImageUrl();//大图URL
                        String logoUrl = nrAd.getIconUrl();//logo的URL
                        String title = nrAd.getTitle();//标题
                        String source = nrAd.getDesc();
                        String actionType = nrAd.getActButtonString();//按钮文字
                        // The ad-source logo comes from a bundled drawable, not from the response.
                        Bitmap advertisingLogo = BitmapFactory.decodeResource(getContext().getResources(),
                                R.drawable.yd_saas_bd_logo);
                        boolean isVideo =false;
                        if ( nrAd.getDuration() > 0  && ! TextUtils.isEmpty(nrAd.getVideoUrl())) {
                            isVideo =true;
                        }
                        loadNativeRenderImg(imageUrl, logoUrl, title, source, actionType, advertisingLogo, isVideo);
                    } else {
                        // These load errors carry an empty error code and only a message.
                        mLoadListener.onAdLoadError("","onADLoaded image is null");
                    }
                } else {
                    mLoadListener.onAdLoadError("","onADLoaded list is null");

                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // SDK failures and no-fill both forward the SDK error code as a string with its
                // message.
                mLoadListener.onAdLoadError(String.valueOf(errorCode),message);

            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                mLoadListener.onAdLoadError(String.valueOf(errorCode),message);

            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
