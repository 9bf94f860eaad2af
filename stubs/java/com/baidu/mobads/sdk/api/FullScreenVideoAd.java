// Stand-in for the Baidu ad SDK's full-screen video (com.baidu.mobads.sdk.api.FullScreenVideoAd):
// loads from StandInAdSource; show() plays at once: shown, completed, closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends StandInAd {
    /**
     * The context and useSurfaceView are ignored in this stub; the Baidu SDK uses useSurfaceView
     * to pick the player's view.
     */
    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        super(placeId, listener);
    }

    public void show() {
        play(() -> {
        });
    }

    /** Its calls: those of StandInAd.VideoListener. */
    public interface FullScreenVideoAdListener extends VideoListener {
    }
}
