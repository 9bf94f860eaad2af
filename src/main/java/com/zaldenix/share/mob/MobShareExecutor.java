/*
 * Adapts the ShareSDK library to the IShareExecutor contract, either by showing OnekeyShare's
 * platform picker or by sending straight to one platform chosen by a string name. Both paths fill
 * a Platform.ShareParams through setupShareParams from a ShareObject and a share type of "text",
 * "webpage" or "image". Both also wrap the caller's ShareListener in PlatformActionListenerImpl,
 * so results come back keyed by the same string names. toPlatformName and toMobPlatform translate
 * between those names and ShareSDK platforms, and the hidden-platform list set by
 * setPlatformHidden is read only by oneKeyShare.
 */
package com.zaldenix.share.mob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zaldenix.share.IShareExecutor;
import com.zaldenix.share.ShareListener;
import com.zaldenix.share.ShareObject;

import java.util.HashMap;

import timber.log.Timber;

public class MobShareExecutor implements IShareExecutor {

    /**
     * Starts as an empty array, so oneKeyShare hides nothing until setPlatformHidden is called.
     */
    private String[] mHiddenPlatforms = new String[0];

    public MobShareExecutor setPlatformHidden(String... platformNames) {
        // The varargs array is stored as given, so a later call replaces the whole list rather
        // than adding to it. An explicit null array leaves the field null, which oneKeyShare
        // checks for.
        mHiddenPlatforms = platformNames;
        // Returns this so the call can be chained after construction.
        return this;
    }

    public String[] getHiddenPlatforms() {
        return mHiddenPlatforms;
    }

    @Override
    public void oneKeyShare(final Context context, final ShareObject stuff, final String shareType, final ShareListener listener) {
        final OnekeyShare onekeyShare = new OnekeyShare();
        // ShareSDK hands the chosen platform to this callback, which turns it back into a string
        // name so the per-name rules in setupShareParams apply. A platform outside the six known
        // names maps to "", which matches no case and leaves params unchanged.
        onekeyShare.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams params) {
                setupShareParams(stuff, toPlatformName(platform), shareType, params);
            }
        });
        onekeyShare.setCallback(new PlatformActionListenerImpl(listener));
        // Guards against both a null array and an empty one; either way no platform is hidden.
        if (mHiddenPlatforms != null && mHiddenPlatforms.length > 0) {
            for (String platformName : mHiddenPlatforms) {
                onekeyShare.addHiddenPlatform(platformName);
            }
        }
        onekeyShare.show(context);
    }

    @Override
    public void share(Context context, ShareObject stuff, String platformName, String shareType, ShareListener listener) {
        // Switching on the String means a null platformName throws NullPointerException inside
        // toMobPlatform.
        final Platform platform = toMobPlatform(platformName);
        if (null != platform) {
            Platform.ShareParams params = new Platform.ShareParams();
            setupShareParams(stuff, platformName, shareType, params);
            // The wrapped listener is attached to the platform before share() is called on it, so
            // results from that share are routed to the caller's ShareListener.
            platform.setPlatformActionListener(new PlatformActionListenerImpl(listener));
            platform.share(params);
        } else {
            // For an unknown name nothing is shared and the listener is never called; this warning
            // is the only trace.
            Timber.w("unsupported platform: %s", platformName);
        }
    }

    /**
     * Cases fall through as marked: "QQ" also runs the QZone, SinaWeibo and Wechat blocks, "QZone"
     * runs the SinaWeibo and Wechat blocks, and every path ends at the break after the Wechat
     * block. A later block's setters replace earlier values, while fields it does not set keep
     * what earlier blocks wrote. For example "QZone" with "text" ends with SHARE_TEXT, title and
     * text from the Wechat block, and titleUrl, site and siteUrl left from the QZone block.
     */
    private void setupShareParams(ShareObject stuff, String platformName, String shareType, Platform.ShareParams params) {
        // A platformName outside the six names matches nothing and leaves params as they came in;
        // an unknown shareType runs no setters in any block.
        switch (platformName) {
            case "QQ":
                switch (shareType) {
                    case "text":
                        params.setShareType(Platform.SHARE_TEXT);
                        params.setText(stuff.text);
                        break;
                    case "webpage":
                        params.setShareType(Platform.SHARE_WEBPAGE);
                        params.setText(stuff.text);
                        params.setImageUrl(stuff.imageUrl);
                        params.setTitle(stuff.title);
                        params.setTitleUrl(stuff.shareUrl);
                        break;
                    case "image":
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setImageUrl(stuff.imageUrl);
                        break;
                }
            // fall through
            case "QZone":
                switch (shareType) {
                    case "text":
                        params.setShareType(Platform.SHARE_TEXT);
                        params.setTitle(stuff.title);
                        params.setTitleUrl(stuff.shareUrl);
                        params.setText(stuff.text);
                        params.setSite(stuff.title);
                        params.setSiteUrl(stuff.shareUrl);
                        break;
                    case "webpage":
                        params.setShareType(Platform.SHARE_WEBPAGE);
                        params.setImageUrl(stuff.imageUrl);
                        params.setUrl(stuff.shareUrl);
                        params.setText(stuff.text);
                        params.setTitle(stuff.title);
                        params.setTitleUrl(stuff.shareUrl);
                        params.setSite(stuff.title);
                        params.setSiteUrl(stuff.shareUrl);
                        break;
                    case "image":
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setTitle(stuff.title);
                        params.setTitleUrl(stuff.shareUrl);
                        params.setText(stuff.text);
                        params.setImageUrl(stuff.imageUrl);
                        params.setSite(stuff.title);
                        params.setSiteUrl(stuff.shareUrl);
                        break;
                }
            // fall through
            case "SinaWeibo":
                switch (shareType) {
                    case "text":
                        params.setShareType(Platform.SHARE_TEXT);
                        params.setText(stuff.text);
                        break;
                    case "webpage":
                        params.setShareType(Platform.SHARE_WEBPAGE);
                        params.setText(stuff.text);
                        params.setImageUrl(stuff.imageUrl);
                        params.setTitle(stuff.title);
                        params.setUrl(stuff.shareUrl);
                        break;
                    case "image":
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setText(stuff.text);
                        params.setImageUrl(stuff.imageUrl);
                        break;
                }
            // fall through
            case "Wechat":
            // The three WeChat targets share one set of rules, and this block is where every
            // fall-through path ends.
            case "WechatMoments":
            case "WechatFavorite":
                switch (shareType) {
                    case "text":
                        params.setShareType(Platform.SHARE_TEXT);
                        params.setTitle(stuff.title);
                        params.setText(stuff.text);
                        break;
                    case "webpage":
                        params.setShareType(Platform.SHARE_WEBPAGE);
                        params.setTitle(stuff.title);
                        params.setText(stuff.text);
                        params.setImageUrl(stuff.imageUrl);
                        params.setUrl(stuff.shareUrl);
                        break;
                    case "image":
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setImageUrl(stuff.imageUrl);
                        break;
                }
                break;
        }
    }

    @Override
    public void onShareActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Nothing from the activity result is passed on; the call is only logged.
        Timber.i("nothing to do on share activity result");
    }

    /**
     * Translates ShareSDK callbacks into ShareListener calls, each with a fresh result map whose
     * "code" entry holds the action value ShareSDK passed in.
     */
    private static class PlatformActionListenerImpl implements PlatformActionListener {
        /**
         * May be null; each callback checks before calling it, so with a null listener the result
         * is dropped.
         */
        private ShareListener listener;

        public PlatformActionListenerImpl(ShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> map) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", action);
            // The platform's own response map is nested under "map" only when present, so
            // listeners must handle its absence.
            if (map != null) {
                result.put("map", map);
            }
            if (null != listener) {
                listener.onComplete(toPlatformName(platform), result);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", action);
            if (null != listener) {
                // The throwable is passed through unchanged beside the result map, which carries
                // only "code".
                listener.onError(toPlatformName(platform), throwable, result);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", action);
            if (null != listener) {
                listener.onCancel(toPlatformName(platform), result);
            }
        }
    }

    /**
     * Compares the platform's name against each ShareSDK NAME constant in turn. Unknown platforms
     * give "" rather than null, so callers can switch on the result without a
     * NullPointerException.
     */
    public static String toPlatformName(Platform platform) {
        if (QQ.NAME.equals(platform.getName())) {
            return "QQ";
        } else if (QZone.NAME.equals(platform.getName())) {
            return "QZone";
        } else if (SinaWeibo.NAME.equals(platform.getName())) {
            return "SinaWeibo";
        } else if (Wechat.NAME.equals(platform.getName())) {
            return "Wechat";
        } else if (WechatMoments.NAME.equals(platform.getName())) {
            return "WechatMoments";
        } else if (WechatFavorite.NAME.equals(platform.getName())) {
            return "WechatFavorite";
        }
        return "";
    }

    /**
     * Inverse of toPlatformName for the same six names; any other name returns null, which share()
     * treats as unsupported, and a null name throws NullPointerException.
     */
    public static Platform toMobPlatform(String platformName) {
        switch (platformName) {
            case "QQ":
                return ShareSDK.getPlatform(QQ.NAME);
            case "QZone":
                return ShareSDK.getPlatform(QZone.NAME);
            case "SinaWeibo":
                return ShareSDK.getPlatform(SinaWeibo.NAME);
            case "Wechat":
                return ShareSDK.getPlatform(Wechat.NAME);
            case "WechatMoments":
                return ShareSDK.getPlatform(WechatMoments.NAME);
            case "WechatFavorite":
                return ShareSDK.getPlatform(WechatFavorite.NAME);
        }
        return null;
    }
}
