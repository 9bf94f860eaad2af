// Stand-in for the Baidu ad SDK's banner (com.baidu.mobads.sdk.api.AdView): a view that loads its
// ad from StandInAdSource as soon as it is made, shows the ad's title and reports a click on it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
    private AdViewListener listener;
    private boolean destroyed;

    public AdView(Context context, String placeId) {
        super(context);
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad ad) {
                if (destroyed || listener == null) {
                    return;
                }
                if (ad == null) {
                    listener.onAdFailed("无广告返回");
                    return;
                }
                setText(ad.title);
                setOnClickListener(v -> listener.onAdClick(new JSONObject()));
                StandInAdSource.shown(() -> listener.onAdClick(new JSONObject()));
                listener.onAdReady(AdView.this);
                listener.onAdShow(new JSONObject());
            }

            @Override
            public void failed(String message) {
                if (!destroyed && listener != null) {
                    listener.onAdFailed(message);
                }
            }
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
        setOnClickListener(null);
    }
}
