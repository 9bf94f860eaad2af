/*
 * Exercises OriFragment in a themed FragmentActivity, using Robolectric's media player and the
 * local server rule. setUp writes the static Constant fields the fragment reads and gives every
 * audio ten minutes; tearDown restores uid and home_type. open adds the fragment, waits for the
 * sentence adapter and lays the list out. text lays out again before each lookup, because holders
 * exist only for laid-out rows. Results are checked through toasts, SharedPreferences, the Room
 * database and the server's own endpoints.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.adapter.OriginalAdapter;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;
import com.evvenia.newconcepttopspeed.sql.DataBase;
import com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/** 原文: the lesson's text and audio, the "more" pop-up, the word pop-up and the listening time. */
@RunWith(RobolectricTestRunner.class)
public class OriFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * Listened time, the database read and the saved audio file are all reached through this
     * context.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private OriFragment ori;

    @Before
    public void setUp() {
        Constant.home_type = "uk";
        Constant.voaid_quan = 1001;
        Constant.voaId = 10010;
        Constant.lessonId = 1;
        Constant.AllTitleEn = "Excuse me!";
        Constant.AllTitleCn = "对不起！";
        Constant.uid = "10001";
        Constant.isMyDown = false;
        Constant.isMyCollect = false;
        // The tests assert these lists' sizes after open, so they start null and must be refilled.
        Constant.ukList_sentence = null;
        Constant.pointList_sentence = null;
        // Every audio the player opens lasts ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void tearDown() {
        // "0" is the user the tests treat as logged out, as the "请先登录" check shows.
        Constant.uid = "0";
        Constant.home_type = "uk";
    }

    private RecyclerView open() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup runs onCreate, so views inflated later use the app theme's
        // attributes.
        controller.get().setTheme(R.style.Theme_NewConceptTopSpeed);
        FragmentActivity activity = controller.setup().get();
        ori = OriFragment.newInstance();
        // commitNow creates the fragment's view at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ori).commitNow();
        RecyclerView rv = ori.requireView().findViewById(R.id.ori_rv);
        // The adapter is set only once the lesson data arrives; idling afterwards runs UI work
        // posted with it.
        LocalServerRule.await(() -> rv.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        layout(rv);
        return rv;
    }

    private static void layout(RecyclerView rv) {
        // EXACTLY specs fix the list at 1080x4000 px, tall enough that the rows the tests read are
        // laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static TextView text(RecyclerView rv, int position, int id) {
        // Laid out again so the holder reflects changes made since the last pass, such as a text
        // size or language switch.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private View click(int id) {
        ori.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ori.requireView();
    }

    private static View popup() {
        // The most recently shown pop-up, so after a click this is the one that click opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    private long listened() {
        // Reads the same file and key the fragment writes the day's listening time to; 0 if
        // nothing is stored.
        return app.getSharedPreferences("PageVisitPrefs", Context.MODE_PRIVATE).getLong("totalTimeToday", 0);
    }

    @Test
    public void ukLessonPlaysFollowingItsSentencesAndCountsTheListening() {
        RecyclerView rv = open();
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Good morning, Tom.", text(rv, 0, R.id.sentence).getText().toString());
        assertEquals("早上好，汤姆。", text(rv, 0, R.id.sentence_cn).getText().toString());
        // The fragment also keeps lesson 1001's four sentences in Constant.ukList_sentence.
        assertEquals(4, Constant.ukList_sentence.size());

        click(R.id.page_play);
        // Taken after the play click, so played below counts only fake time that passed while the
        // player ran.
        long started = SystemClock.uptimeMillis();
        // After 3.5 s of fake time playback has moved past sentence 0: the adapter plays position
        // 1, row 1 turns #62bf98 and the clock reads 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        OriginalAdapter adapter = (OriginalAdapter) rv.getAdapter();
        assertEquals(1, adapter.getPositionPlay());
        assertEquals(Color.parseColor("#62bf98"), text(rv, 1, R.id.sentence).getCurrentTextColor());
        assertEquals("00:03", ((TextView) ori.requireView().findViewById(R.id.original_tv_play_time)).getText().toString());
        // down_play jumps to the next sentence, position 2, within 400 ms.
        click(R.id.down_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, adapter.getPositionPlay());

        // Five minutes of listening fill the first round of the money tab; the jump between
        // sentences loses none of the time played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Fake time passed is 3,500 + 400 + 300,000 = 303,900 ms, over the five minutes asserted.
        long played = SystemClock.uptimeMillis() - started;
        // changePage is where the test expects the time played to be stored, at least played ms.
        ori.changePage();
        assertTrue(listened() >= played && played > 5 * 60 * 1000);
        long paused = listened();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Another minute after changePage adds nothing, so counting stopped when the page changed.
        assertEquals(paused, listened());
    }

    @Test
    public void youthLessonShowsItsText() {
        // A "youth" lesson fills pointList_sentence instead, and row 0 shows its first sentence.
        Constant.home_type = "youth";
        Constant.voaid_quan = 27801;
        Constant.voaId = 27801;
        RecyclerView rv = open();
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals(4, Constant.pointList_sentence.size());
        assertEquals(Constant.pointList_sentence.get(0).getSentence(), text(rv, 0, R.id.sentence).getText().toString());
    }

    @Test
    public void favouriteAndPdfGoThroughTheServer() throws Exception {
        open();
        // more opens the pop-up whose Collect, pdf, down and textsize items the tests click.
        click(R.id.more);
        View more = popup();
        more.findViewById(R.id.Collect).performClick();
        LocalServerRule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", ((TextView) more.findViewById(R.id.original_Collect_text)).getText().toString());
        // The favourites list is read straight from the server to prove user 10001's entry holds
        // voaid 10010 and the English title.
        String list = new String(new URL(server.server.url() + "/concept/getCollect.jsp?userId=10001&type=concept")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(list, list.contains("\"voaid\":\"10010\"") && list.contains("Excuse me!"));

        // A second click on the same item removes the favourite, leaving data an empty array.
        more.findViewById(R.id.Collect).performClick();
        LocalServerRule.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        list = new String(new URL(server.server.url() + "/concept/getCollect.jsp?userId=10001&type=concept")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(list, list.contains("\"data\":[]"));

        // With uid "0" the login toast is asserted with no wait, so it is shown at once on the
        // click.
        Constant.uid = "0";
        more.findViewById(R.id.Collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // PDF opens the link the server gives, a PDF of the lesson's text.
        more.findViewById(R.id.pdf).performClick();
        // The link comes from the server, so the test waits for the started activity before taking
        // it.
        LocalServerRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        byte[] pdf = new URL(view.getDataString()).openStream().readAllBytes();
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes losslessly and its
        // "%PDF" header and text operators match as strings.
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).startsWith("%PDF") && new String(pdf, StandardCharsets.ISO_8859_1).contains("Good morning, Tom."));
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).contains("(Excuse me!) Tj"));
    }

    @Test
    public void downloadedLessonOpensFromTheDatabase() throws Exception {
        open();
        click(R.id.more);
        popup().findViewById(R.id.down).performClick();
        LocalServerRule.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // Room rejects main-thread queries, so the read runs on a separate thread and get() waits
        // for it.
        List<SentenceBean_SQL> saved = Executors.newSingleThreadExecutor()
                .submit(() -> DataBase.getInstence(app).API().selectVoaId_sentence(10010)).get();
        assertEquals(4, saved.size());
        assertEquals("Excuse me!", saved.get(0).getTitleEn());
        assertEquals("uk", saved.get(0).getType());
        // 44 bytes is the size of a standard WAV header, so a longer file holds audio beyond the
        // header.
        assertTrue(new File(app.getFilesDir(), "lesson_10010.wav").length() > 44);

        // Opened from 下载, the lesson comes from the database, with no request for its text.
        server.server.stop();
        Constant.isMyDown = true;
        // Cleared so the size check below proves the list was refilled from the database.
        Constant.ukList_sentence = null;
        RecyclerView rv = open();
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Good morning, Tom.", text(rv, 0, R.id.sentence).getText().toString());
        assertEquals(4, Constant.ukList_sentence.size());
    }

    @Test
    public void textSizeLanguageAndTheWordPopUp() {
        RecyclerView rv = open();
        click(R.id.more);
        popup().findViewById(R.id.textsize).performClick();
        popup().findViewById(R.id.text_big).performClick();
        // text_big stores 3 under textSize in HomeDetail; 2 is only the default when nothing is
        // stored.
        assertEquals(3, app.getSharedPreferences("HomeDetail", Context.MODE_PRIVATE).getInt("textSize", 2));
        float density = app.getResources().getDisplayMetrics().scaledDensity;
        // Size 3 shows sentences at 21 sp, so getTextSize returns 21 times scaledDensity in
        // pixels.
        assertEquals(21 * density, text(rv, 0, R.id.sentence).getTextSize(), 0.01);

        // change_language hides the Chinese line; a second click shows it again.
        click(R.id.change_language);
        assertEquals(View.GONE, text(rv, 0, R.id.sentence_cn).getVisibility());
        click(R.id.change_language);
        assertEquals(View.VISIBLE, text(rv, 0, R.id.sentence_cn).getVisibility());

        ((OriginalAdapter) rv.getAdapter()).getCallBack().clickWord("Morning");
        // A word tapped through the adapter's callback opens the word pop-up; its meaning arrives
        // from the server later, hence the wait.
        View word = popup();
        LocalServerRule.await(() -> "早晨".equals(((TextView) word.findViewById(R.id.word_meaning)).getText().toString()));
        assertEquals("Morning", ((TextView) word.findViewById(R.id.word_detail)).getText().toString());
        word.findViewById(R.id.word_book).performClick();
        LocalServerRule.await(() -> "已加入 - 生词本".equals(ShadowToast.getTextOfLatestToast()));
        ((OriginalAdapter) rv.getAdapter()).getCallBack().clickWord("Zebra");
        // A word the server has no entry for shows "暂无释义".
        View unknown = popup();
        LocalServerRule.await(() -> "暂无释义".equals(((TextView) unknown.findViewById(R.id.word_meaning)).getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachWordIsTappedAtItsOwnPlace() {
        // "his" stands inside "this" too; the tap on the word itself gives it.
        OriginalAdapter adapter = new OriginalAdapter(app, List.of(new Gson().fromJson("{\"sentence\":\"Is this his book?\"}", UkOriginalBean.DataDTO.class)));
        // A one-element array lets the lambda store the word it receives.
        String[] tapped = new String[1];
        adapter.setCallBack(word -> tapped[0] = word);
        // The raw Adapter type lets the test call onCreateViewHolder and onBindViewHolder
        // directly, without a RecyclerView; hence the unchecked suppression.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(app), 0);
        rows.onBindViewHolder(holder, 0);
        Spanned text = (Spanned) ((TextView) holder.itemView.findViewById(R.id.sentence)).getText();
        // In "Is this his book?", "this" spans 3–6 and "his" 8–10; one span at char 9 shows the
        // tap there gives "his" and not the "his" inside "this" (4–6).
        ClickableSpan[] his = text.getSpans(9, 10, ClickableSpan.class);
        assertEquals(1, his.length);
        his[0].onClick(holder.itemView);
        assertEquals("his", tapped[0]);
    }
}
