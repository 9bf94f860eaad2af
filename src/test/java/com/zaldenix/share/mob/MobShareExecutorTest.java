/*
 * Tests MobShareExecutor.share against the ShareSDK stubs, whose Platform.share hands the gathered
 * parameters straight back to the listener instead of sending them. Because that answer arrives
 * before share returns, sent can read each call's parameters from the last entry in results. check
 * then compares the share type, the exact set of keys and each value with the fixed ShareObject,
 * one platform and share type at a time.
 */
package com.zaldenix.share.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.sharesdk.framework.Platform;

import com.zaldenix.share.ShareListener;
import com.zaldenix.share.ShareObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class MobShareExecutorTest {
    /**
     * One entry per callback: the platform name, then the result map, the throwable, or null for a
     * cancel.
     */
    private final List<Object[]> results = new ArrayList<>();
    private final ShareListener listener = new ShareListener() {
        @Override
        public void onComplete(String platform, HashMap<String, Object> result) {
            results.add(new Object[]{platform, result});
        }

        @Override
        public void onError(String platform, Throwable throwable, HashMap<String, Object> result) {
            results.add(new Object[]{platform, throwable});
        }

        @Override
        public void onCancel(String platform, HashMap<String, Object> result) {
            results.add(new Object[]{platform, null});
        }
    };

    /** What the platform was asked to send, as the stand-in platform hands it back. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> sent(String platform, String shareType) {
        ShareObject stuff = new ShareObject().setTitle("T").setText("X").setShareUrl("U").setImageUrl("I");
        new MobShareExecutor().share(null, stuff, platform, shareType, listener);
        // The stub answers synchronously, so the last entry belongs to this call.
        Object[] last = results.get(results.size() - 1);
        assertEquals(platform, last[0]);
        HashMap<String, Object> result = (HashMap<String, Object>) last[1];
        assertEquals(Platform.ACTION_SHARE, result.get("code"));
        // The listener's result carries the action under "code" and the stub's parameter map under
        // "map".
        return (Map<String, Object>) result.get("map");
    }

    private void check(String platform, String shareType, int type, String... keys) {
        Map<String, Object> params = sent(platform, shareType);
        // shareType is removed so the key-set check below sees only the content keys; the message
        // names the failing platform and share type.
        assertEquals(platform + " " + shareType, type, params.remove("shareType"));
        // Comparing TreeSets ignores the order in which the keys are listed or set.
        assertEquals(platform + " " + shareType, new TreeSet<>(Arrays.asList(keys)), new TreeSet<>(params.keySet()));
        // title and site both carry the title "T", and titleUrl, url and siteUrl all carry the
        // share URL "U".
        Map<String, String> values = Map.of("title", "T", "site", "T", "text", "X", "imageUrl", "I",
                "titleUrl", "U", "url", "U", "siteUrl", "U");
        for (String key : keys) {
            assertEquals(values.get(key), params.get(key));
        }
    }

    @Test
    public void eachPlatformAndShareTypeGetsItsParameters() {
        // Wechat, WechatMoments and WechatFavorite share one block.
        for (String wechat : new String[]{"Wechat", "WechatMoments", "WechatFavorite"}) {
            check(wechat, "text", Platform.SHARE_TEXT, "title", "text");
            check(wechat, "webpage", Platform.SHARE_WEBPAGE, "title", "text", "imageUrl", "url");
            check(wechat, "image", Platform.SHARE_IMAGE, "imageUrl");
        }
        // QQ, QZone and SinaWeibo fall through into the blocks below them.
        check("SinaWeibo", "text", Platform.SHARE_TEXT, "text", "title");
        check("SinaWeibo", "webpage", Platform.SHARE_WEBPAGE, "text", "imageUrl", "title", "url");
        check("SinaWeibo", "image", Platform.SHARE_IMAGE, "text", "imageUrl");
        check("QZone", "text", Platform.SHARE_TEXT, "title", "titleUrl", "text", "site", "siteUrl");
        check("QZone", "webpage", Platform.SHARE_WEBPAGE, "imageUrl", "url", "text", "title", "titleUrl", "site", "siteUrl");
        check("QZone", "image", Platform.SHARE_IMAGE, "title", "titleUrl", "text", "imageUrl", "site", "siteUrl");
        check("QQ", "text", Platform.SHARE_TEXT, "text", "title", "titleUrl", "site", "siteUrl");
        check("QQ", "webpage", Platform.SHARE_WEBPAGE, "imageUrl", "url", "text", "title", "titleUrl", "site", "siteUrl");
        check("QQ", "image", Platform.SHARE_IMAGE, "title", "titleUrl", "text", "imageUrl", "site", "siteUrl");
        // An unknown share type sets nothing.
        assertEquals(0, sent("Wechat", "video").size());
    }

    @Test
    public void anUnknownPlatformIsNotSharedAndNotAnswered() {
        new MobShareExecutor().share(null, new ShareObject(), "Facebook", "text", listener);
        // An unknown platform is never shared and no listener method is called at all.
        assertEquals(0, results.size());
        assertNull(MobShareExecutor.toMobPlatform("Facebook"));
        // A known name survives the trip to a platform and back unchanged.
        assertEquals("WechatMoments", MobShareExecutor.toPlatformName(MobShareExecutor.toMobPlatform("WechatMoments")));
    }
}
