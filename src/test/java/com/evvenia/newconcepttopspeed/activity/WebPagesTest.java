/*
 * Robolectric tests for four activities that each show one web page. Every test goes through a
 * shared helper. The helper starts the activity and checks that its WebView has loaded nothing
 * yet. It then advances the main looper by half a second and checks the loaded address. If a title
 * is given it checks the header text, and finally it taps the back view, which must finish the
 * activity.
 */
package com.evvenia.newconcepttopspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.Seeting.PersonallistActivity;
import com.evvenia.newconcepttopspeed.activity.Seeting.TripartitelistActivity;
import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.activity.privice.YinsiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The four web pages load their address into their WebView; the back view closes them. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Returns the activity after it has been finished, so a caller can still inspect it. A null
     * title skips the header check.
     */
    private static <T extends Activity> T open(Class<T> type, int webId, String url, String title) {
        T activity = Robolectric.buildActivity(type).setup().get();
        WebView web = activity.findViewById(webId);
        // Setup alone loads nothing, so the load must be posted or delayed on the main thread; the
        // null here proves that.
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
        // Advancing the paused main looper by 500 ms runs anything posted with a delay up to that
        // length. A longer delay in the activity would leave the last URL null and fail the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        if (title != null) {
            assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        }
        // The back view must call finish(), and isFinishing() reports that at once without driving
        // the lifecycle further.
        activity.findViewById(R.id.backs).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void termsLoadsTheUsePolicy() {
        open(TiaokuanActivity.class, R.id.web_t,
                "https://ai.app-vendor.example/api/protocoluse.jsp?apptype=新概念英语极速版&company=10", "用户协议");
    }

    @Test
    public void privacyLoadsThePrivacyPolicy() {
        open(YinsiActivity.class, R.id.web_v,
                "http://ai.app-vendor.example/api/protocolpri.jsp?apptype=新概念英语极速版&company=10", null);
    }

    @Test
    public void personalListHasItsTitleAndPage() {
        open(PersonallistActivity.class, R.id.web_t,
                "http://www.app-docs.example/personalInfoList.jsp?apptype=新概念英语极速版", "个人信息收集清单");
    }

    @Test
    public void thirdPartyListHasItsTitleAndPage() {
        open(TripartitelistActivity.class, R.id.web_t,
                "http://www.app-docs.example/thirdSDKInfosharing.jsp?apptype=新概念英语极速版", "第三方信息共享清单");
    }
}
