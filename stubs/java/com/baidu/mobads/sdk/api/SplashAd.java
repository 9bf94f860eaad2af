// Stand-in for the Baidu ad SDK's splash (com.baidu.mobads.sdk.api.SplashAd): loads from
// StandInAdSource; show(container) puts the ad with its "跳过" button into the container.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SplashAd extends StandInAd {
    private final Context context;
    private final SplashInteractionListener listener;

    /**
     * The parameters are ignored in this stub, unlike the Baidu SDK, which sends them with the
     * request.
     */
    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        super(placeId, null);
        this.context = context;
        this.listener = listener;
    }

    @Override
    void loaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    @Override
    void loadFailed(String message) {
        listener.onAdFailed(message);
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
