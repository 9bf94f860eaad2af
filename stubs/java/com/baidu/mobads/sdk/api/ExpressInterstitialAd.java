// Stand-in for the Baidu ad SDK's interstitial (com.baidu.mobads.sdk.api.ExpressInterstitialAd):
// loads from StandInAdSource (no fill: onNoAd 110); show() opens the ad in a dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ExpressInterstitialAd extends StandInAd {
    public static final int NO_AD = 110;
    private final Context context;
    private ExpressInterstitialListener listener;
    private Dialog dialog;

    public ExpressInterstitialAd(Context context, String placeId) {
        super(placeId, null);
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    void noAd() {
        listener.onNoAd(NO_AD, "无广告返回");
    }

    @Override
    void loadFailed(String message) {
        listener.onAdFailed(-1, message);
    }

    @Override
    void loaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    public void show(Activity activity) {
        if (ad == null || activity == null) {
            listener.onADExposureFailed();
            return;
        }
        // In this stub the interstitial is only the ad's title as text in a plain Dialog, unlike
        // the real SDK, which renders the ad's own creative.
        TextView view = new TextView(activity);
        view.setText(ad.title);
        view.setOnClickListener(v -> listener.onAdClick());
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        StandInAdSource.shown(listener::onAdClick);
        listener.onADExposed();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ad = null;
    }
}
