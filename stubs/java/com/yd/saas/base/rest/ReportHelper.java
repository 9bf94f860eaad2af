// Stand-in for the YD ad SDK's event reporting (com.yd.saas.base.rest.ReportHelper): the SDK sends request,
// response, display and click events to its server; the stand-in logs them.
package com.yd.saas.base.rest;

import android.util.Log;

import com.yd.saas.config.bean.AdSource;

public class ReportHelper {
    private static final ReportHelper INSTANCE = new ReportHelper();

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    public void reportRequest(String key, String uuid, AdSource source, int count) {
        add("request", key, source, " x" + count);
    }

    public void reportResponse(String key, String uuid, AdSource source) {
        add("response", key, source, "");
    }

    public void reportDisplay(String key, String uuid, AdSource source) {
        add("display", key, source, "");
    }

    public void reportClick(String key, String uuid, AdSource source) {
        add("click", key, source, "");
    }

    private void add(String event, String key, AdSource source, String extra) {
        Log.d("YdReport", event + " " + key + (source != null ? " " + source.advName + "_" + source.adType : "") + extra);
    }
}
