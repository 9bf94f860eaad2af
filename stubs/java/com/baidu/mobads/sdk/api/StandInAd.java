// Part of the Baidu ad SDK stand-in (com.baidu.mobads.sdk.api): what its loading ads (splash,
// interstitial, full-screen and reward video) share besides the bid (StandInBid): the load from
// StandInAdSource into the inherited ad, and the videos' play on show().
package com.baidu.mobads.sdk.api;

abstract class StandInAd extends StandInBid {
    private final String placeId;
    /** A video ad's listener (null for the others, which override the load answers). */
    private final VideoListener video;

    StandInAd(String placeId, VideoListener video) {
        this.placeId = placeId;
        this.video = video;
    }

    public void load() {
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad served) {
                ad = served;
                if (served == null) {
                    noAd();
                } else {
                    loaded();
                }
            }

            @Override
            public void failed(String message) {
                loadFailed(message);
            }
        });
    }

    /** Loads the ad won in an SDK-side bid (the stand-in serves it like any other). */
    public void loadBiddingAd(String token) {
        load();
    }

    /** The load was answered with an ad. */
    void loaded() {
        video.onAdLoaded();
    }

    /** The load was answered without an ad (no fill). */
    void noAd() {
        loadFailed("无广告返回");
    }

    /** The load failed. */
    void loadFailed(String message) {
        video.onAdFailed(message);
    }

    /** A video ad's show(): plays at once (shown, completed, {@code completed}, closed); none loaded: onAdFailed. */
    void play(Runnable completed) {
        if (ad == null) {
            video.onAdFailed("广告未加载");
            return;
        }
        StandInAdSource.shown(video::onAdClick);
        video.onAdShow();
        video.playCompletion();
        completed.run();
        video.onAdClose(1f);
    }

    /** What the full-screen and the reward video listeners share. */
    interface VideoListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
