// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (not served by a registry): a plain
// list of the platforms not hidden; the one picked gets the customized parameters and shares.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnekeyShare {
    /**
     * Only these six names are offered, whatever else the app has configured, while the real
     * OnekeyShare lists the platforms registered with ShareSDK.
     */
    private static final String[] PLATFORMS = {"QQ", "QZone", "SinaWeibo", "Wechat", "WechatMoments", "WechatFavorite"};
    private final List<String> hidden = new ArrayList<>();
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void addHiddenPlatform(String name) {
        hidden.add(name);
    }

    public void show(Context context) {
        List<String> shown = new ArrayList<>(Arrays.asList(PLATFORMS));
        shown.removeAll(hidden);
        String[] names = shown.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    Platform platform = ShareSDK.getPlatform(names[which]);
                    Platform.ShareParams params = new Platform.ShareParams();
                    if (customizeCallback != null) {
                        customizeCallback.onShare(platform, params);
                    }
                    platform.setPlatformActionListener(callback);
                    platform.share(params);
                })
                .show();
    }
}
