// Stand-in for the Baidu ad SDK's feed video view (com.baidu.mobads.sdk.api.XNativeView): shows
// the ad's video (here its address) with sound on or off.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.TextView;

public class XNativeView extends TextView {
    private NativeResponse item;
    private boolean mute;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    /**
     * This stub stores the flag but never applies it; the Baidu view mutes its playback.
     */
    public void setVideoMute(boolean mute) {
        this.mute = mute;
    }

    public void render() {
        if (item != null) {
            setText(item.getVideoUrl());
        }
    }
}
