// Stand-in for XUtil's XUtil (no registry serves it): holds the application context given to
// init() and hands out its PackageManager, the one member the app calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static PackageManager getPackageManager() {
        // Called before init(), this stub throws NullPointerException, where XUtil throws
        // ExceptionInInitializerError.
        return context.getPackageManager();
    }
}
