/*
 * Exercises the uk and youth lesson screens, which read their lesson from Constant statics that
 * each test sets as a list row would. The uk test visits the tabs in order and then lets list
 * playback move on to the next lesson. The youth test checks its four tabs and that the evaluation
 * rows come from Constant.pointList_sentence. setUp logs in and clears the cached words and
 * analysis so awaits cannot pass on stale values. tearDown restores the logged-out uk defaults and
 * drops the lesson list.
 */
package com.evvenia.newconcepttopspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.OriFragment;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

/** The lesson screens open on 原文 and hand its sentences on to 评测; 排行 loads the lesson's ranking. */
@RunWith(RobolectricTestRunner.class)
public class OriDetailActivitiesTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Before
    public void setUp() {
        Constant.uid = "10001";
        Constant.isFirst_eva_mode = true;
        Constant.isMyDown = false;
        Constant.isMyCollect = false;
        Constant.ExpressionsEn = null;
        Constant.KonStenceList = null;
        // The lesson audio lasts 12 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
    }

    @After
    public void tearDown() {
        Constant.uid = "0";
        Constant.home_type = "uk";
        Constant.ukDataDTOList = null;
    }

    /**
     * The layout is exact and is redone on every call, so each list gets holders after a tab
     * switch.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ukLessonGoesFromTextToEvaluationAndRanking() {
        Constant.home_type = "uk";
        Constant.voaid_quan = 1001;
        Constant.voaId = 10010;
        Constant.homeidPosition = 0;
        Constant.AllTitleEn = "A new book for the whole class";
        // Two lessons: the second is the one list playback moves to. A list voaId of 1001 pairs
        // with Constant.voaId 10010, the uk ten-times form.
        Constant.ukDataDTOList = new Gson().fromJson("[{\"voaId\":\"1001\",\"title\":\"A new book for the whole class\",\"titleCn\":\"一本新书\","
                + "\"pic\":\"http://static2.app-vendor.example/newconcept/illustration/1/1.jpg\"},"
                + "{\"voaId\":\"1002\",\"title\":\"At the station\",\"titleCn\":\"在车站\","
                + "\"pic\":\"http://static2.app-vendor.example/newconcept/illustration/1/2.jpg\"}]",
                new TypeToken<List<UkBean.DataDTO>>() { }.getType());
        // Recreated (as after a rotation), the screen holds its 原文 page once.
        UkOriDetailActivity activity = Robolectric.buildActivity(UkOriDetailActivity.class).setup().recreate().get();
        // After recreation there is still one OriFragment, so restored pages are not added twice.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OriFragment).count());
        // The title is cut to its first twenty characters followed by " ...".
        assertEquals("A new book for the w ...", text(activity, R.id.title_ori_detail));
        LocalServerRule.await(() -> list(activity, R.id.ori_rv).getAdapter() != null);

        TabLayout tabs = activity.findViewById(R.id.tab_title);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The evaluation tab gets the four sentences loaded for the text page.
        assertEquals(4, list(activity, R.id.Evaluating_rv).getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        LocalServerRule.await(() -> "xiaoming".equals(text(activity, R.id.mine_name)));
        // The ranking shows the user's name and marks the user as not ranked for this lesson.
        assertEquals("未上榜", text(activity, R.id.mine_rank));

        tabs.getTabAt(3).select();
        // The words, analysis and practice tabs fill ExpressionsEn, KonStenceList and the first
        // question in turn, each from the server.
        LocalServerRule.await(() -> Constant.ExpressionsEn != null && "apple".equals(Constant.ExpressionsEn.get(0).getWord()));
        tabs.getTabAt(4).select();
        LocalServerRule.await(() -> Constant.KonStenceList != null && Constant.KonStenceList.get(0).getDescEn().startsWith("Subject"));
        tabs.getTabAt(5).select();
        LocalServerRule.await(() -> "1.“苹果”的英文是哪一个？".equals(text(activity, R.id.word_choice)));

        // In list mode the end of the lesson opens the next one of the list, header and all.
        tabs.getTabAt(0).select();
        activity.findViewById(R.id.more).performClick();
        View more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two taps from the starting mode reach list playback.
        more.findViewById(R.id.player_mode).performClick();
        more.findViewById(R.id.player_mode).performClick();
        assertEquals("列表播放", ((TextView) more.findViewById(R.id.player_mode_text)).getText().toString());
        activity.findViewById(R.id.page_play).performClick();
        // Idling 13 s passes the 12 s audio end. Completion then loads the next list item, so
        // voaId becomes 1002 times ten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(10020, Constant.voaId);
        assertEquals("At the station", text(activity, R.id.title_ori_detail));
        // The new lesson's sentences replace ukList_sentence.
        LocalServerRule.await(() -> Constant.ukList_sentence != null && Constant.ukList_sentence.get(0).getSentence().equals("My coat and my umbrella, please."));
        // 单词, 解析 and 练习 follow it when they are opened.
        tabs.getTabAt(3).select();
        LocalServerRule.await(() -> "umbrella".equals(Constant.ExpressionsEn.get(0).getWord()));
        tabs.getTabAt(4).select();
        LocalServerRule.await(() -> Constant.KonStenceList.get(0).getDescEn().equals("A question with be puts the verb first."));
        tabs.getTabAt(5).select();
        LocalServerRule.await(() -> "1.“雨伞”的英文是哪一个？".equals(text(activity, R.id.word_choice)));
    }

    @Test
    public void youthLessonHandsItsSentencesToTheEvaluation() {
        Constant.home_type = "youth";
        Constant.voaid_quan = 27801;
        Constant.voaId = 27801;
        Constant.AllTitleEn = "In the park";
        PointOriDetailActivity activity = Robolectric.buildActivity(PointOriDetailActivity.class).setup().recreate().get();
        // Recreation leaves exactly four fragments, one per tab, with none added twice.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("In the park", text(activity, R.id.title_point_ori_detail));
        LocalServerRule.await(() -> list(activity, R.id.ori_rv).getAdapter() != null);
        TabLayout tabs = activity.findViewById(R.id.point_tab_title);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView eva = list(activity, R.id.Evaluating_rv);
        // The evaluation rows are the four sentences of pointList_sentence, with the first shown
        // first.
        assertEquals(4, eva.getAdapter().getItemCount());
        assertEquals(Constant.pointList_sentence.get(0).getSentence(),
                ((TextView) eva.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sentenceEn)).getText().toString());
    }
}
