// Stand-in for the Baidu ad SDK's reward video (com.baidu.mobads.sdk.api.RewardVideoAd): loads from
// StandInAdSource; show() plays at once: shown, completed, reward verified, closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends StandInAd {
    private final RewardVideoAdListener listener;

    /**
     * useSurfaceView is ignored in this stub; the Baidu SDK uses it to pick the player's view.
     */
    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        super(placeId, listener);
        this.listener = listener;
    }

    public void show() {
        play(() -> listener.onRewardVerify(true));
    }

    /** Its calls: those of StandInAd.VideoListener, and the reward. */
    public interface RewardVideoAdListener extends VideoListener {
        void onRewardVerify(boolean rewardVerify);
    }
}
