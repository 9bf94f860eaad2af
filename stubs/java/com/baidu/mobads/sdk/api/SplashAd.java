// Stand-in for the Baidu ad SDK's splash (com.baidu.mobads.sdk.api.SplashAd): loads from
// StandInAdSource; show(container) puts the ad with its "跳过" button into the container.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashAd {
    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private StandInAdSource.Ad ad;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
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
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                }
            }

            @Override
            public void failed(String message) {
                listener.onAdFailed(message);
            }
        });
    }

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

    /** Shows the loaded splash in the container: the ad (click opens it) and a skip button. */
    public void show(ViewGroup container) {
        if (ad == null || container == null) {
            return;
        }
        LinearLayout view = new LinearLayout(container.getContext());
        TextView title = new TextView(container.getContext());
        title.setText(ad.title);
        title.setOnClickListener(v -> listener.onAdClick());
        TextView skip = new TextView(container.getContext());
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            listener.onAdSkip();
            container.removeView(view);
            listener.onAdDismissed();
        });
        view.addView(title);
        view.addView(skip);
        container.addView(view);
        StandInAdSource.shown(listener::onAdClick);
        listener.onAdPresent();
        listener.onAdExposed();
    }
}
