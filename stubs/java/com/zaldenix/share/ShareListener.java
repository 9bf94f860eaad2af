// Stand-in for com.zaldenix.share.ShareListener (not served by a registry): a share's outcome.
package com.zaldenix.share;

import java.util.HashMap;

public interface ShareListener {
    void onComplete(String platform, HashMap<String, Object> result);

    void onError(String platform, Throwable throwable, HashMap<String, Object> result);

    void onCancel(String platform, HashMap<String, Object> result);
}
