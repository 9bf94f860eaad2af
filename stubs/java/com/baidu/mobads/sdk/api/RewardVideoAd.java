// Stand-in for the Baidu ad SDK's reward video (com.baidu.mobads.sdk.api.RewardVideoAd): loads from
// StandInAdSource; show() plays at once: shown, completed, reward verified, closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    private final String placeId;
    private final RewardVideoAdListener listener;
    private StandInAdSource.Ad ad;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad served) {
                ad = served;
                if (served == null) {
                    listener.onAdFailed("无广告返回");
                } else {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void failed(String message) {
                listener.onAdFailed(message);
            }
        });
    }

    /** Loads the ad won in an SDK-side bid (the stand-in serves it like any other). */
    public void loadBiddingAd(String token) {
        load();
    }

    public String getECPMLevel() {
        return ad != null ? ad.ecpmLevel : "";
    }

    public void biddingSuccess(String secondPrice) {
        StandInAdSource.bid("win " + secondPrice);
    }

    public void biddingFail(String reason) {
        StandInAdSource.bid("loss " + reason);
    }

    public void show() {
        if (ad == null) {
            listener.onAdFailed("广告未加载");
            return;
        }
        StandInAdSource.shown(listener::onAdClick);
        listener.onAdShow();
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);
    }
}
