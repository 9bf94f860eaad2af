// Stand-in for the YD ad SDK's event reporting (com.yd.saas.base.rest.ReportHelper): the SDK sends request,
// response, display and click events to its server; the stand-in keeps them in a list and logs them.
package com.yd.saas.base.rest;

import android.util.Log;

import com.yd.saas.config.bean.AdSource;

import java.util.ArrayList;
import java.util.List;

public class ReportHelper {
    private static final ReportHelper INSTANCE = new ReportHelper();
    /** "request 百度_5", "response ...", "display ...", "click ..." in the order they came. */
    public final List<String> events = new ArrayList<>();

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

    private synchronized void add(String event, String key, AdSource source, String extra) {
        String line = event + " " + key + (source != null ? " " + source.advName + "_" + source.adType : "") + extra;
        events.add(line);
        Log.d("YdReport", line);
    }
}
