/*
 * Tests WordFragment, a lesson's 单词 list, against the local server rule: loading its words,
 * starring them into the word book, and loads that finish while the view or the page is gone. open
 * adds the fragment, calls getExpressions and waits for Constant.ExpressionsEn; lesson() nulls
 * that list first, so the wait can't pass on old data. row lays the list out before each holder
 * lookup, and star reads the drawable resource of a row's star. wordBook asks the server what user
 * 10001's word book holds.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    /**
     * Set by each test before row, text or star use it.
     */
    private RecyclerView list;

    @Before
    public void lesson() {
        Constant.voaid_quan = 1001;
        Constant.uid = "10001";
        Constant.ExpressionsEn = null;
    }

    /** The 单词 page of lesson 1001 with its words loaded. */
    static WordFragment open(AppCompatActivity host) {
        // commitNow gives the fragment a view before getExpressions is called; the static list is
        // awaited as the sign the words arrived.
        WordFragment fragment = WordFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getExpressions();
        LocalServerRule.await(() -> Constant.ExpressionsEn != null);
        return fragment;
    }

    private RecyclerView.ViewHolder row(int position) {
        // measure(0, 0) passes UNSPECIFIED specs; the explicit 4000 px layout decides which rows
        // get holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private int star(int position) {
        return shadowOf(((ImageView) row(position).itemView.findViewById(R.id.wordCollect)).getDrawable()).getCreatedFromResId();
    }

    private List<String> wordBook() throws Exception {
        // Read straight from the server, in the order it lists the words.
        URL url = new URL(server.server.url() + "/concept/getWordList.jsp?userId=10001&pageSize=10");
        List<String> words = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement word : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data")) {
                words.add(word.getAsJsonObject().get("word").getAsString());
            }
        }
        return words;
    }

    @Test
    public void listsTheLessonsWordsAndStarsOneIntoTheWordBook() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = open(host).requireView().findViewById(R.id.expressions_rv);
        assertEquals(6, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(0);
        assertEquals("apple", text(first, R.id.expressions_word));
        assertEquals("[ˈæpl]", text(first, R.id.expressions_word_pron));
        assertEquals("n. 苹果", text(first, R.id.expressions_word_mean));
        // Row 1 starts off (speed_shoucang0), the state the next click changes.
        assertEquals(R.drawable.speed_shoucang0, star(1));

        row(1).itemView.findViewById(R.id.wordCollect).performClick();
        LocalServerRule.await(() -> "已加入 - 生词本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.speed_shoucang1, star(1));
        row(3).itemView.findViewById(R.id.wordCollect).performClick();
        // Row 3 is confirmed by its icon rather than the toast, whose text would match the one
        // already shown.
        LocalServerRule.await(() -> star(3) == R.drawable.speed_shoucang1);
        // Rows 1 and 3 appear as student and book, in the order they were starred.
        assertEquals(List.of("student", "book"), wordBook());
        // A second click on a starred row removes it, leaving only student.
        row(1).itemView.findViewById(R.id.wordCollect).performClick();
        LocalServerRule.await(() -> "已移除 - 生词本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.speed_shoucang0, star(1));
        assertEquals(List.of("student"), wordBook());
    }

    @Test
    public void starringWhileLoggedOutFailsAndLeavesTheStarOff() {
        // With uid "0" the add fails with the "请先登录"-style error toast checked below, and the star
        // must stay off.
        Constant.uid = "0";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = open(host).requireView().findViewById(R.id.expressions_rv);
        row(0).itemView.findViewById(R.id.wordCollect).performClick();
        LocalServerRule.await(() -> "加入生词本失败,请退出重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.speed_shoucang0, star(0));
    }

    @Test
    public void wordsThatArriveWhileTheViewIsGoneShowWhenItIsBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = host.getSupportFragmentManager();
        WordFragment fragment = WordFragment.newInstance();
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The request starts, then detach destroys the view before the words arrive; after attach
        // the new view must show them and its stars must work.
        fragment.getExpressions();
        manager.beginTransaction().detach(fragment).commitNow();
        LocalServerRule.await(() -> Constant.ExpressionsEn != null);
        manager.beginTransaction().attach(fragment).commitNow();
        list = fragment.requireView().findViewById(R.id.expressions_rv);
        assertEquals("apple", text(row(0), R.id.expressions_word));
        row(0).itemView.findViewById(R.id.wordCollect).performClick();
        LocalServerRule.await(() -> "已加入 - 生词本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drillsWaitForTheLessonsWords() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WordFragment fragment = WordFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // All four drill buttons are clicked before any words have loaded; none may start an
        // activity.
        for (int id : new int[]{R.id.yzcut, R.id.zycut, R.id.wordpinxie, R.id.listen_xunlian}) {
            fragment.requireView().findViewById(id).performClick();
        }
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void wordsThatArriveAfterThePageIsClosedAreDropped() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        WordFragment fragment = WordFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getExpressions();
        long end = System.currentTimeMillis() + 10000;
        // Polls until the response has posted work to the main looper, giving up after 10 s, but
        // doesn't run it yet.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // The activity is destroyed before that work runs, so the result lands after the page is
        // closed and must leave ExpressionsEn null.
        host.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Constant.ExpressionsEn);
    }

    @Test
    public void listsMoreThanAHundredWords() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WordFragment fragment = open(host);
        StringBuilder json = new StringBuilder("{\"data\":[");
        // i <= 100 builds 101 entries, w0 to w100.
        for (int i = 0; i <= 100; i++) {
            json.append(i > 0 ? "," : "").append("{\"word\":\"w").append(i).append("\",\"pron\":\"\",\"def\":\"d\"}");
        }
        // This overload takes a parsed ExpressionsBean directly, with no server request.
        fragment.getExpressions(new Gson().fromJson(json.append("]}").toString(), ExpressionsBean.class));
        list = fragment.requireView().findViewById(R.id.expressions_rv);
        // Scrolling before row's layout brings position 100 into the laid-out range; otherwise it
        // would have no holder.
        list.scrollToPosition(100);
        assertEquals("w100", text(row(100), R.id.expressions_word));
    }
}
