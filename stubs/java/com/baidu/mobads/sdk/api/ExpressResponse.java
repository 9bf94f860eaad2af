// Stand-in for the Baidu ad SDK's rendered (template) ad (com.baidu.mobads.sdk.api.ExpressResponse):
// render() builds its view: a click on the title opens the ad, "×" is the dislike/close button.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpressResponse extends StandInBid {
    private final Context context;
    private ExpressDislikeListener dislikeListener;
    private ExpressInteractionListener interactionListener;
    private ExpressCloseListener closeListener;
    private View view;

    ExpressResponse(Context context, StandInAdSource.Ad ad) {
        this.context = context;
        this.ad = ad;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * The listener is dropped in this stub, unlike the Baidu SDK, which keeps it and reports its
     * download-window and privacy events to it.
     */
    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
        closeListener = listener;
    }

    public void render() {
        if (context == null) {
            if (interactionListener != null) {
                interactionListener.onAdRenderFail(null, "no context", -1);
            }
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(ad.title);
        title.setOnClickListener(v -> click());
        TextView close = new TextView(context);
        close.setText("×");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onDislikeItemClick("不感兴趣");
            }
            if (closeListener != null) {
                closeListener.onAdClose(this);
            }
        });
        layout.addView(title);
        layout.addView(close);
        view = layout;
        if (interactionListener != null) {
            interactionListener.onAdRenderSuccess(view, ad.width, ad.height);
        }
        StandInAdSource.shown(this::click);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdExposed();
            }
        });
    }

    private void click() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADFunctionClick();

        void onADPermissionShow();

        void onADPermissionClose();
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }
}
