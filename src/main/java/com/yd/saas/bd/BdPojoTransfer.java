/*
 * Converts one Baidu NativeResponse into a YdNativePojo and later wires up its interaction
 * callbacks. BdNativeAdapter creates a new instance for each response, so the bound view group,
 * click views and video view held in fields belong to that one ad. Callers must call bindViewGroup
 * and bindClickViews before render, because registerInteraction registers only when both are set.
 * Exposure and click callbacks go to the adapter's reportExposure and reportClick with the ad's
 * index and the pojo's uuid.
 */
package com.yd.saas.bd;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.common.pojo.YdNativePojo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BdPojoTransfer {
    /**
     * Set through the pojo's bind methods; both stay null until bound.
     */
    private ViewGroup viewGroup;
    private List<View> clickViewList;
    YdNativePojo ydNativePojo;
    private XNativeView xNativeView;
    /**
     * Receives exposure and click reports, and its videoViews list collects this ad's video view.
     */
    private BdNativeAdapter adapter;

    YdNativePojo bdToYd(Context context, int index, NativeResponse ad, boolean showLogo, BdNativeAdapter adapter, int price) {
        this.adapter = adapter;
        // An ad counts as video when its duration is positive and a video URL is present. The view
        // starts muted unless adapter sound is enabled, and it is added to adapter.videoViews so
        // soundControl can toggle it, which requires that list to be non-null.
        if (ad.getDuration() > 0 && !TextUtils.isEmpty(ad.getVideoUrl())) {
            xNativeView = new XNativeView(context);
            xNativeView.setNativeItem(ad);
            xNativeView.setVideoMute(!adapter.isSoundEnable);
            xNativeView.render();
            if (ad.getDuration() > 0 && !TextUtils.isEmpty(ad.getVideoUrl())) {
                adapter.videoViews.add(xNativeView);
            }
        }
        ydNativePojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                // Non-video ads have no ready-made view and return null.
                return ad.getDuration() > 0 && !TextUtils.isEmpty(ad.getVideoUrl()) ? xNativeView : null;
            }

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                BdPojoTransfer.this.viewGroup = viewGroup;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                BdPojoTransfer.this.clickViewList = clickViews;
            }

            @Override
            public void render() {
                // uuid here is the pojo's own field, read at the moment render is called, so the
                // adapter must assign it first.
                registerInteraction(ad, index, uuid, showLogo);
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                return null;
            }
        };
        ydNativePojo.videoDuration = ad.getDuration();
        ydNativePojo.title = ad.getTitle();
        ydNativePojo.desc = ad.getDesc();
        ydNativePojo.iconUrl = ad.getIconUrl();
        ydNativePojo.imgUrl = ad.getImageUrl();
        ydNativePojo.imgWidth = ad.getMainPicWidth();
        ydNativePojo.imgHeight = ad.getMainPicHeight();
        ydNativePojo.imgList = ad.getMultiPicUrls();
        ydNativePojo.btnText = getADButtonText(ad);
        // The Baidu logo is decoded from resources for each converted ad and used as the corner
        // mark.
        ydNativePojo.cornerMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_bd_logo);
        // price is the value the adapter has already chosen, either the parsed bid price or the
        // floor.
        ydNativePojo.ecpm = price;
        return ydNativePojo;
    }

    private void registerInteraction(NativeResponse ad, int index, String uuid, boolean showLogo) {
        // Without a bound view group and click list, nothing is registered and no exposure or
        // click is reported.
        if (viewGroup != null && clickViewList != null) {
            ad.registerViewForInteraction(viewGroup, clickViewList, new ArrayList<>(), new NativeResponse.AdInteractionListener() {
                // One flag per registration, so repeated SDK exposure callbacks report only once.
                private boolean isReportExposure = false;

                @Override
                public void onAdClick() {
                    if (adapter != null) {
                        adapter.reportClick(index, uuid, "");
                    }
                }

                @Override
                public void onADExposed() {
                    if (!isReportExposure) {
                        isReportExposure = true;
                        adapter.reportExposure(uuid, index);
                    }
                }

                @Override
                public void onAdUnionClick() {

                }

                @Override
                public void onADStatusChanged() {
                    getADButtonText(ad);
                }

                @Override
                public void onADExposureFailed(int i) {

                }
            });
        }
    }

    /**
     * adData.getAppVersion()	App版本，app下载类广告必包含
     * adData.getPublisher()	App信息源，app下载类广告必包含
     * adData.getAppPrivacyLink()	隐私协议链接，app下载类广告必包含
     * adData.getAppPermissionLink()	授权信息页链接，app下载类广告必包含
     */
    private boolean isDownloadAdNew(NativeResponse adData) {
        // A download ad needs all four app fields to be non-empty; a Throwable from any getter is
        // logged and counts as not a download.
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
     * Returns the placeholder for null, the details label for non-download ads and the download
     * label otherwise.
     */
    private String getADButtonText(NativeResponse adData) {
        if (adData == null) {
            return "……";
        }

        if (!isDownloadAdNew(adData)) {
            return "查看详情";
        } else {
            return "下载";
        }
    }
}
