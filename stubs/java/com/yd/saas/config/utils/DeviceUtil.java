// Stand-in for the YD ad SDK's device helpers (com.yd.saas.config.utils.DeviceUtil): boot clock and view walking.
package com.yd.saas.config.utils;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DeviceUtil {
    /** Milliseconds since boot. */
    public static long getBootTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Every descendant of the view, depth first. */
    public static ArrayList<View> getAllChildren(View view) {
        ArrayList<View> all = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                all.add(child);
                all.addAll(getAllChildren(child));
            }
        }
        return all;
    }
}
