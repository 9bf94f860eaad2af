/*
 * Keeps the first non-null app id passed to init, logs it, and ignores every later call.
 */
package com.yd.saas.bd;

import android.content.Context;

import timber.log.Timber;

/**
 * Initialises the Baidu SDK once per process, with the app id of the first ad source that needs
 * it; later calls (every adapter calls it on each load, the context may be null) change nothing.
 */
public class BdAdManagerHolder {
    private static String appId;

    /**
     * synchronized so two concurrent first calls cannot both see appId null.
     */
    public static synchronized void init(Context context, String id) {
        if (appId == null && id != null) {
            appId = id;
            Timber.d("Baidu SDK init, appsid: %s", id);
        }
    }
}
