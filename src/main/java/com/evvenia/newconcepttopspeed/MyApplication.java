/*
 * Keeps the application Context in a static field for code that has none of its own, and
 * initialises XUtil at start-up.
 */
package com.evvenia.newconcepttopspeed;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xutil.XUtil;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so storing it keeps no screen
        // alive. getContext returns null until this line has run.
        context = getApplicationContext();
        XUtil.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
