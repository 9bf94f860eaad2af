// Stand-in for the Baidu ad SDK's interstitial (com.baidu.mobads.sdk.api.ExpressInterstitialAd):
// loads from StandInAdSource (no fill: onNoAd 110); show() opens the ad in a dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ExpressInterstitialAd {
    public static final int NO_AD = 110;
    private final Context context;
    private final String placeId;
    private ExpressInterstitialListener listener;
    private StandInAdSource.Ad ad;
    private Dialog dialog;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAdSource.request(placeId, new StandInAdSource.Answer() {
            @Override
            public void served(StandInAdSource.Ad served) {
                ad = served;
                if (served == null) {
                    listener.onNoAd(NO_AD, "无广告返回");
                } else {
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                }
            }

            @Override
            public void failed(String message) {
                listener.onAdFailed(-1, message);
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

    public void show() {
        show(context instanceof Activity ? (Activity) context : null);
    }

    public void show(Activity activity) {
        if (ad == null || activity == null) {
            listener.onADExposureFailed();
            return;
        }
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
