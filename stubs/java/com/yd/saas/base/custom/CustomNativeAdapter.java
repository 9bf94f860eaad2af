// Stand-in for the YD ad SDK's custom-network base (shared by its custom splash and interstitial
// adapters): the host hands a network ad source and listeners; the adapter loads through its
// network and has the SDK render the ad (loadNativeRenderImg builds the view and reports the load).
package com.yd.saas.base.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.saas.config.bean.AdSource;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class CustomNativeAdapter {
    /** Load results for the host. */
    public interface LoadListener {
        void onAdDataLoaded();

        void onAdLoadError(String code, String msg);
    }

    /** How long a shown ad stays before it closes by itself. */
    public static final long COUNTDOWN_MS = 5000;

    public AdSource adSource;
    public WeakReference<Activity> activityRef;
    public LoadListener mLoadListener;
    public boolean isNativeRender;
    /** The rendered ad: title, text, button and the network's logo; a video goes in its frame. */
    public View nativeRenderAdView;
    private FrameLayout mediaFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras);

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public Context getContext() {
        return getActivity();
    }

    /** Builds nativeRenderAdView from the ad's parts and reports the load. */
    protected void loadNativeRenderImg(String imageUrl, String logoUrl, String title, String desc, String actionText,
                                       Bitmap adLogo, boolean isVideo) {
        Context context = getContext();
        if (context == null) {
            mLoadListener.onAdLoadError("-1", "no activity to render in");
            return;
        }
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        mediaFrame = new FrameLayout(context);
        view.addView(mediaFrame);
        view.addView(text(context, title));
        view.addView(text(context, desc));
        view.addView(text(context, actionText));
        ImageView logo = new ImageView(context);
        logo.setImageBitmap(adLogo);
        view.addView(logo);
        view.setTag(isVideo ? "video:" + imageUrl : imageUrl);
        nativeRenderAdView = view;
        mLoadListener.onAdDataLoaded();
    }

    private static TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        return t;
    }

    /** Puts the network's video view into the rendered ad. */
    protected void setVideoView(View video) {
        if (mediaFrame != null) {
            mediaFrame.removeAllViews();
            mediaFrame.addView(video);
        }
    }

    /** Starts the shown ad's countdown; at its end the ad closes. */
    protected void startCountdown() {
        handler.postDelayed(this::onCountdownEnd, COUNTDOWN_MS);
    }

    protected abstract void onCountdownEnd();

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        nativeRenderAdView = null;
    }
}
