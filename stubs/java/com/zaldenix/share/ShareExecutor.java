// Stand-in for com.zaldenix.share.ShareExecutor (not served by a registry): the process-wide entry
// that hands each share to the installed IShareExecutor (none installed: nothing is shared).
package com.zaldenix.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShareExecutor {
    private static final ShareExecutor INSTANCE = new ShareExecutor();
    private IShareExecutor executor;

    public static ShareExecutor getInstance() {
        return INSTANCE;
    }

    public void setExecutor(IShareExecutor executor) {
        this.executor = executor;
    }

    public void oneKeyShare(Context context, ShareObject stuff, String shareType, ShareListener listener) {
        if (executor != null) {
            executor.oneKeyShare(context, stuff, shareType, listener);
        }
    }

    public void onShareActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (executor != null) {
            executor.onShareActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
