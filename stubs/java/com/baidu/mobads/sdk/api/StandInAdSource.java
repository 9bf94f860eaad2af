// Part of the Baidu ad SDK stand-in (com.baidu.mobads.sdk.api): where its ads come from. The real
// SDK asks Baidu's servers for each placement; the stand-ins ask this source, which by default fills
// every placement with one plain ad. A host or test may set another source (no fill, a failure).
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class StandInAdSource {
    /** One ad as the network serves it. */
    public static class Ad {
        public String title = "示例广告";
        public String desc = "广告描述";
        public String imageUrl = "http://ads.example/image.jpg";
        public String iconUrl = "http://ads.example/icon.png";
        public String actionText = "查看详情";
        public String videoUrl = "";
        public int duration;
        public int width = 640;
        public int height = 360;
        public String ecpmLevel = "100";
        public String appVersion = "";
        public String publisher = "";
        public String privacyLink = "";
        public String permissionLink = "";
    }

    public interface Source {
        /** The ad for a placement; null: no ad to fill it; an exception: the request failed. */
        Ad serve(String placeId) throws Exception;
    }

    /** The bid results the ads were told, e.g. "win 80" or "loss 203", in order. */
    public static final List<String> bids = new ArrayList<>();
    private static Source source = placeId -> new Ad();
    private static Runnable lastClick;

    private StandInAdSource() {
    }

    public static synchronized void set(Source newSource) {
        source = newSource != null ? newSource : placeId -> new Ad();
    }

    /** Clicks the ad shown last, as a user would. */
    public static void clickShown() {
        Runnable click;
        synchronized (StandInAdSource.class) {
            click = lastClick;
        }
        if (click != null) {
            click.run();
        }
    }

    static synchronized void bid(String result) {
        bids.add(result);
    }

    static synchronized void shown(Runnable click) {
        lastClick = click;
    }

    /** Asks the source on the main thread, later, as the network answers. */
    static void request(String placeId, Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Ad ad;
            Source current;
            synchronized (StandInAdSource.class) {
                current = source;
            }
            try {
                ad = current.serve(placeId);
            } catch (Exception e) {
                answer.failed(String.valueOf(e.getMessage()));
                return;
            }
            answer.served(ad);
        });
    }

    interface Answer {
        void served(Ad ad);

        void failed(String message);
    }
}
