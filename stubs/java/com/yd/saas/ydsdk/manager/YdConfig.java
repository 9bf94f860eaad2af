// Stand-in for the YD ad SDK's set-up (com.yd.saas.ydsdk.manager.YdConfig). The SDK fetches which
// network serves each ad key from its console; the stand-in holds that table in memory, with the
// app's four reward-video keys, and registers the network adapters found on the class path.
package com.yd.saas.ydsdk.manager;

import android.content.Context;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.config.bean.AdSource;

import java.util.HashMap;
import java.util.Map;

public class YdConfig {
    /** The network adapters the SDK looks for; each registers itself through its static load(registry). */
    private static final String[] ADAPTERS = {
            "com.yd.saas.bd.BdBannerAdapter", "com.yd.saas.bd.BdInterstitialAdapter", "com.yd.saas.bd.BdNativeAdapter",
            "com.yd.saas.bd.BdVideoAdapter", "com.yd.saas.bd.BdSpreadAdapter", "com.yd.saas.bd.BdTemplateAdapter",
            "com.yd.saas.bd.BdFullVideoAdapter"};
    private static final YdConfig INSTANCE = new YdConfig();
    /** key -> {network name, ad type, placement id}. */
    private final Map<String, String[]> slots = new HashMap<>();
    private String appId;

    private YdConfig() {
        slots.put("0696", new String[]{"穿山甲", "5", "0696"});
        slots.put("0701", new String[]{"优量汇", "5", "0701"});
        slots.put("0710", new String[]{"百度", "5", "0710"});
        slots.put("0706", new String[]{"快手", "5", "0706"});
    }

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    /** Keeps the app id and registers the adapters; later calls only update the two. */
    public synchronized void init(Context context, String appId) {
        this.appId = appId;
        for (String name : ADAPTERS) {
            try {
                Class.forName(name).getMethod("load", AdViewAdRegistry.class).invoke(null, AdViewAdRegistry.getInstance());
            } catch (ReflectiveOperationException ignored) {
                // that network's adapter is not in the app
            }
        }
    }

    /** A fresh ad source for the key, or null when no network serves it. */
    public synchronized AdSource source(String key) {
        String[] slot = key == null ? null : slots.get(key);
        return slot == null ? null : new AdSource(slot[0], Integer.parseInt(slot[1]), appId, slot[2]);
    }
}
