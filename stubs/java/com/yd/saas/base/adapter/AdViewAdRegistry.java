// Stand-in for the YD ad SDK's adapter registry (com.yd.saas.base.adapter.AdViewAdRegistry):
// adapters register under "<network>_<ad type>" and the SDK builds one per request.
package com.yd.saas.base.adapter;

import java.util.HashMap;
import java.util.Map;

public class AdViewAdRegistry {
    private static final AdViewAdRegistry INSTANCE = new AdViewAdRegistry();
    private final Map<String, Class<?>> classes = new HashMap<>();

    public static AdViewAdRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void registerClass(String key, Class<?> cls) {
        classes.put(key, cls);
    }

    /** The adapter registered under the key, or null. */
    public synchronized Class<?> getAdapterClass(String key) {
        return classes.get(key);
    }
}
