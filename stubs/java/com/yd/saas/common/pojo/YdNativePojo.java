// Stand-in for the YD ad SDK's native ad record (com.yd.saas.common.pojo.YdNativePojo): what a
// network adapter hands the host for self-rendering, and the calls the host makes on it.
package com.yd.saas.common.pojo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class YdNativePojo {
    /** A video the host renders itself. */
    public interface CustomizeVideo {
        String getVideoUrl();
    }

    public String title;
    public String desc;
    public String iconUrl;
    public String imgUrl;
    public String btnText;
    public String adOriginName;
    public String uuid;
    public int videoDuration;
    public int imgWidth;
    public int imgHeight;
    public int ecpm;
    public List<String> imgList;
    public Bitmap cornerMark;
    public Object originalAdObj;

    /** The network's own view (a video), or null. */
    public View getAdView() {
        return null;
    }

    /** The host's container of the ad. */
    public void bindViewGroup(ViewGroup container) {
    }

    /** The views a click on which opens the ad. */
    public void bindClickViews(List<View> clickViews) {
    }

    /** Called once container and click views are bound. */
    public void render() {
    }

    public CustomizeVideo getCustomVideo() {
        return null;
    }
}
