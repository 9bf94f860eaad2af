/*
 * Opens the official-account list from the My tab and takes it through paging, pull-to-refresh,
 * opening an article, and a failed page. The server's data is 23 articles in pages of 10. A page
 * is requested when the last row is bound, so each MyTab.layout call is what fetches the next one.
 * The refresh is fired by calling the SwipeRefreshLayout's registered listener through reflection,
 * since no swipe gesture is made.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.OfficialAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The official-account articles: paged by load-more, refreshed from page 1, opened in a browser. */
@RunWith(RobolectricTestRunner.class)
public class OfficialAccountTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Test
    public void articlesArePagedRefreshedAndOpened() throws Exception {
        OfficialAccountActivity activity = MyTab.row(R.id.OfficialAccount, OfficialAccountActivity.class);
        RecyclerView list = activity.findViewById(R.id.official_rv);
        // The first page is ten articles; their rows exist only after layout binds them.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        MyTab.layout(activity, R.id.official_rv);
        assertEquals("新概念英语第一册学习方法", MyTab.text(list, 0, R.id.home_texttitle));
        assertEquals("2026-11-28", MyTab.text(list, 0, R.id.time_official));
        assertEquals("学习方法", MyTab.text(list, 0, R.id.read_official));

        // Binding the last row asks for the next page: 10, then 20, then the last 3.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 20);
        MyTab.layout(activity, R.id.official_rv);
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 23);
        MyTab.layout(activity, R.id.official_rv);
        assertEquals("英语日记怎么写", MyTab.text(list, 22, R.id.home_texttitle));
        // After the last page the refresh indicator must have stopped, and the count staying at 23
        // shows that no further page was fetched.
        LocalServerRule.await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.official_srl)).isRefreshing());
        assertEquals(23, list.getAdapter().getItemCount());

        SwipeRefreshLayout srl = activity.findViewById(R.id.official_srl);
        // mListener is SwipeRefreshLayout's private field that holds the listener the screen
        // registered. Invoking it runs the screen's refresh code directly, and the lookup throws
        // if the library has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        // Refresh reloads from page 1 and replaces the 23 rows with 10 rather than adding to them.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10 && !srl.isRefreshing());

        // With no browser the tap says so; with one it opens the article.
        MyTab.layout(activity, R.id.official_rv);
        // No activity resolves the view intent yet, so the tap only shows a toast and starts
        // nothing.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("没有可用的浏览器", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        String url = "https://articles.learnsite.example/newconcept/2.html";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a resolver for exactly this view intent, so the next tap on row 1 finds a
        // browser and passes it this article's address.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(url), opened.getData());
        // Handing the article to the browser leaves the list screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedPageIsAskedAgainOnRetry() throws Exception {
        // Installed before the screen opens, so its very first request is already counted.
        List<String> asked = MyTab.failSecondRequest(server, "/zaldenix/getOfficialAccount.jsp");
        OfficialAccountActivity activity = MyTab.row(R.id.OfficialAccount, OfficialAccountActivity.class);
        RecyclerView list = activity.findViewById(R.id.official_rv);
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        // Page 2 comes back without data; binding the last row again retries it.
        MyTab.retry(activity, R.id.official_rv, asked);
        // Page 2 is asked for twice: the failed answer did not advance the page number.
        assertEquals(asList("1", "2", "2"), asked);
    }
}
