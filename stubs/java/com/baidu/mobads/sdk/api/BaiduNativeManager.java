// Stand-in for the Baidu ad SDK's feed/template loader (com.baidu.mobads.sdk.api.BaiduNativeManager):
// asks StandInAdSource for the placement; no fill answers an empty list, a failure onNativeFail.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    /**
     * The parameters are ignored in this stub, unlike the Baidu SDK, which sends them with the
     * request; a no-fill answer here is an empty list rather than the SDK's onNoAd call.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad ad) {
                List<NativeResponse> list = new ArrayList<>();
                if (ad != null) {
                    list.add(new NativeResponse(ad));
                }
                listener.onNativeLoad(list);
            }

            @Override
            public void failed(String message) {
                listener.onNativeFail(-1, message);
            }
        });
    }

    /**
     * The token is ignored in this stub, which requests the placement afresh; the Baidu SDK loads
     * the ad that the bid token carries.
     */
    public void loadBidAdForFeed(String token, FeedAdListener listener) {
        loadFeedAd(null, listener);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad ad) {
                List<ExpressResponse> list = new ArrayList<>();
                if (ad != null) {
                    list.add(new ExpressResponse(context, ad));
                }
                listener.onNativeLoad(list);
            }

            @Override
            public void failed(String message) {
                listener.onNativeFail(-1, message);
            }
        });
    }

    public void loadBidAdForExpress(String token, ExpressAdListener listener) {
        loadExpressAd(null, listener);
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
