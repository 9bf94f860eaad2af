// Stand-in for the Baidu ad SDK's banner (com.baidu.mobads.sdk.api.AdView): a view that loads its
// ad from StandInAdSource as soon as it is made, shows the ad's title (a click on it reports a
// click) and a plain close control, 关闭 (a click on it reports the close).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends LinearLayout {
    private final TextView title;
    private final TextView close;
    private AdViewListener listener;
    private boolean destroyed;

    public AdView(Context context, String placeId) {
        super(context);
        title = new TextView(context);
        close = new TextView(context);
        close.setText("关闭");
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(close);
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
                title.setText(ad.title);
                title.setOnClickListener(v -> listener.onAdClick(new JSONObject()));
                close.setOnClickListener(v -> listener.onAdClose(new JSONObject()));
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
        title.setOnClickListener(null);
        close.setOnClickListener(null);
    }
}
