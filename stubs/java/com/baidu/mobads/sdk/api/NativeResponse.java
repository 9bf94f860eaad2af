// Stand-in for the Baidu ad SDK's feed ad (com.baidu.mobads.sdk.api.NativeResponse): the served
// ad's parts; registerViewForInteraction reports the exposure and makes the click views open it.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeResponse extends StandInBid {
    NativeResponse(StandInAdSource.Ad ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad.title;
    }

    public String getDesc() {
        return ad.desc;
    }

    public String getImageUrl() {
        return ad.imageUrl;
    }

    public String getIconUrl() {
        return ad.iconUrl;
    }

    public String getActButtonString() {
        return ad.actionText;
    }

    public String getVideoUrl() {
        return ad.videoUrl;
    }

    public int getDuration() {
        return ad.duration;
    }

    public int getMainPicWidth() {
        return ad.width;
    }

    public int getMainPicHeight() {
        return ad.height;
    }

    /**
     * This stub gives at most the main image; the Baidu SDK lists the ad's several pictures for
     * multi-picture ads.
     */
    public List<String> getMultiPicUrls() {
        List<String> pics = new ArrayList<>();
        if (ad.imageUrl != null) {
            pics.add(ad.imageUrl);
        }
        return pics;
    }

    public String getAppVersion() {
        return ad.appVersion;
    }

    public String getPublisher() {
        return ad.publisher;
    }

    public String getAppPrivacyLink() {
        return ad.privacyLink;
    }

    public String getAppPermissionLink() {
        return ad.permissionLink;
    }

    /** The container is shown (exposure reported next on the main thread); the click views open the ad. */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> otherViews,
                                           AdInteractionListener listener) {
        if (container == null) {
            listener.onADExposureFailed(-1);
            return;
        }
        for (View v : clickViews) {
            v.setOnClickListener(x -> listener.onAdClick());
        }
        StandInAdSource.shown(listener::onAdClick);
        new Handler(Looper.getMainLooper()).post(listener::onADExposed);
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
