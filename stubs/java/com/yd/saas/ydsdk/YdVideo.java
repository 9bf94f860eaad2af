// Stand-in for the YD ad SDK's reward video (com.yd.saas.ydsdk.YdVideo): resolves the key to its
// network's source, builds the adapter registered as "<network>_5" (or, when that network has no
// adapter in the app, its own plain stand-in video) and lets it load and show.
package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.config.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class YdVideo {
    private static final int REWARD_VIDEO = 5;
    private final Context context;
    private final String key;
    private final AdViewVideoListener listener;
    private AdViewVideoAdapter adapter;

    private YdVideo(Builder builder) {
        context = builder.context;
        key = builder.key;
        listener = builder.listener;
    }

    public void requestRewardVideo() {
        AdSource source = YdConfig.getInstance().source(key);
        if (source == null) {
            fail(new YdError(-1, "no ad source for key " + key));
            return;
        }
        Class<?> type = AdViewAdRegistry.getInstance().getAdapterClass(source.advName + "_" + REWARD_VIDEO);
        try {
            adapter = type == null ? new StandInVideo() : (AdViewVideoAdapter) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            fail(new YdError(-1, String.valueOf(e)));
            return;
        }
        adapter.key = key;
        adapter.uuid = UUID.randomUUID().toString();
        adapter.adSource = source;
        adapter.contextReference = context;
        adapter.activityRef = context instanceof Activity ? new WeakReference<>((Activity) context) : new WeakReference<>(null);
        adapter.listener = listener;
        adapter.handle();
    }

    /** Shows the loaded video; without one the adapter reports the failure. */
    public void show() {
        if (adapter != null) {
            adapter.showRewardVideo();
        } else {
            fail(new YdError(400, "no video loaded"));
        }
    }

    /**
     * The SDK's own plain reward video for a network whose adapter is not in the app: loads at once
     * (on the main thread, later), and plays on show as the Baidu stand-in does: shown, completed,
     * rewarded, closed.
     */
    static class StandInVideo extends AdViewVideoAdapter {
        @Override
        public void handle() {
            new Handler(Looper.getMainLooper()).post(this::onYdAdSuccess);
        }

        @Override
        public void showRewardVideo() {
            if (listener == null) {
                return;
            }
            if (!isVideoReady) {
                listener.onAdFailed(new YdError(400, "no video loaded"));
                return;
            }
            isVideoReady = false;
            listener.onAdShow();
            listener.onVideoCompleted();
            listener.onVideoReward(adSource.price > 0 ? adSource.price : adSource.bidfloor);
            listener.onAdClose();
        }
    }

    private void fail(YdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public static class Builder {
        private final Context context;
        private String key;
        private AdViewVideoListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            this.listener = listener;
            return this;
        }

        public YdVideo build() {
            return new YdVideo(this);
        }
    }
}
