/*
 * Robolectric tests that drive each word drill from the word fragment to its result popup. Setup
 * fixes a lesson and a user in the shared Constant statics and clears the word list so it is
 * fetched again from the local server rule. It also records every MediaPlayer shadow that gets
 * created. start() hosts the fragment, waits for the words, taps a drill button and builds the
 * drill from the intent that tap produced. playChoices and the spelling test then answer every
 * word, right on even indexes and wrong on odd ones, and assertResult checks the summary. The
 * controller kept in shown is destroyed afterwards to check that audio players are released.
 */
package com.evvenia.newconcepttopspeed.activity.WordDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.fragment.detailFragment.WordFragment;
import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;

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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Each drill played through from the 单词 page: even questions answered right, odd ones wrong. */
@RunWith(RobolectricTestRunner.class)
public class WordDrillsTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    /**
     * The four option views. playChoices scans all of them for the one showing the right answer.
     */
    private static final int[] CHOICES = {R.id.choice_one, R.id.choice_two, R.id.choice_three, R.id.choice_four};
    /**
     * Holds every player the drills ever construct, including released ones, so the counts below
     * filter out those in the END state.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Controller of the drill last launched by start(), kept so assertPlayersReleased can destroy
     * it.
     */
    private ActivityController<?> shown;

    @Before
    public void lesson() {
        Constant.voaid_quan = 1001;
        Constant.uid = "10001";
        // Constant statics can outlive a test in the same process. Without this reset, a list left
        // from earlier could satisfy the wait in start() before this lesson is fetched.
        Constant.ExpressionsEn = null;
        // The device plays every word's audio (a quarter second).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // Each player's shadow is recorded the moment it is created, before the drill configures
        // it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Loads lesson 1001's words on the 单词 page and taps a drill button. */
    private <T extends Activity> T start(int button, Class<T> drill) {
        // A bare AppCompatActivity hosts the fragment, so the drill intent is only recorded on it
        // and nothing is launched.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WordFragment page = WordFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The fetch completes asynchronously, so the test polls Constant.ExpressionsEn rather than
        // idling the looper once.
        page.getExpressions();
        LocalServerRule.await(() -> Constant.ExpressionsEn != null);
        page.requireView().findViewById(button).performClick();
        // The drill is built from this exact intent, so any extras the fragment put on it reach
        // the drill.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(drill.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(drill, intent).setup();
        shown = controller;
        return controller.get();
    }

    /** The drill holds one audio player at a time, and none once it is left. */
    private void assertPlayersReleased() {
        // While the drill is open exactly one player is alive. After destroy() every recorded
        // player must have reached END.
        assertEquals(1, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());
        shown.destroy();
        assertEquals(0, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());
    }

    private static int background(View view) {
        // Compares backgrounds by the drawable resource they were created from, as recorded by the
        // Robolectric shadow.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Worked example: six words answered right at indexes 0, 2 and 4 and wrong at 1, 3 and 5 give
     * 3 right out of 6, which is 50%.
     */
    private void assertResult(Activity drill, int complete) {
        // Closed with back and opened again, the result stays the same.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Clicking complete a second time must show the same totals, not count the answers again.
        drill.findViewById(complete).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View result = pop.getContentView();
        assertEquals("3", ((TextView) result.findViewById(R.id.yzcut_text11)).getText().toString());
        assertEquals("50%", ((TextView) result.findViewById(R.id.yzcut_text22)).getText().toString());
        assertEquals("6", ((TextView) result.findViewById(R.id.yzcut_text33)).getText().toString());
        // Confirm closes the drill itself, not only the popup.
        result.findViewById(R.id.yzcut_confirm).performClick();
        assertTrue(drill.isFinishing());
    }

    /** Picks an option for each question; the prompt and the right option come from the word. */
    private void playChoices(Activity drill, Function<ExpressionsBean.DataDTO, String> prompt,
                             Function<ExpressionsBean.DataDTO, String> answer) {
        List<ExpressionsBean.DataDTO> words = Constant.ExpressionsEn;
        // Questions follow the order of Constant.ExpressionsEn, so word i is the question on
        // screen.
        for (int i = 0; i < words.size(); i++) {
            String right = answer.apply(words.get(i));
            if (prompt != null) {
                assertEquals(prompt.apply(words.get(i)), ((TextView) drill.findViewById(R.id.word_choice)).getText().toString());
            }
            // Every wrong option overwrites pick, so pick ends as the last wrong one in CHOICES
            // order. If no option shows the answer, correct stays null and the assertions below
            // throw.
            TextView pick = null;
            TextView correct = null;
            for (int id : CHOICES) {
                TextView option = drill.findViewById(id);
                if (option.getText().toString().equals(right)) {
                    correct = option;
                } else {
                    pick = option;
                }
            }
            // Even indexes switch to the right option, so six words yield three right and three
            // wrong.
            if (i % 2 == 0) {
                pick = correct;
            }
            pick.performClick();
            assertEquals(i % 2 == 0 ? R.drawable.item_choice_success : R.drawable.item_choice_error, background(pick));
            // Whatever was picked, the right option turns to the success background, so a wrong
            // pick also reveals the answer.
            assertEquals(R.drawable.item_choice_success, background(correct));
            boolean last = i == words.size() - 1;
            // On the last word the next button is gone and complete is clicked instead, which
            // opens the result popup.
            assertEquals(last ? View.GONE : View.VISIBLE, drill.findViewById(R.id.next_text).getVisibility());
            drill.findViewById(last ? R.id.complete_text : R.id.next_text).performClick();
        }
        assertResult(drill, R.id.complete_text);
    }

    @Test
    public void englishToChineseIsGradedAndAddsAWordToTheWordBook() {
        YZcutActivity drill = start(R.id.yzcut, YZcutActivity.class);
        // The first add goes to the server, so its toast is awaited. A second add of the same word
        // is refused with no wait, so its toast is already there when checked.
        drill.findViewById(R.id.add).performClick();
        LocalServerRule.await(() -> "加入生词本成功".equals(ShadowToast.getTextOfLatestToast()));
        drill.findViewById(R.id.add).performClick();
        assertEquals("此单词已经加入生词本了,请勿重复添加", ShadowToast.getTextOfLatestToast());
        playChoices(drill, ExpressionsBean.DataDTO::getWord, ExpressionsBean.DataDTO::getDef);
        assertPlayersReleased();
    }

    @Test
    public void chineseToEnglishIsGraded() {
        playChoices(start(R.id.zycut, ZYcutActivity.class), ExpressionsBean.DataDTO::getDef, ExpressionsBean.DataDTO::getWord);
        assertPlayersReleased();
    }

    @Test
    public void listeningIsGraded() {
        LIstenpracticeActivity drill = start(R.id.listen_xunlian, LIstenpracticeActivity.class);
        drill.findViewById(R.id.listenpracticr_start).performClick();
        // A second tap on start comes before any answer, and the drill must still grade all the
        // questions.
        drill.findViewById(R.id.listenpracticr_start).performClick();
        // A null prompt skips the check of the prompt text.
        playChoices(drill, null, ExpressionsBean.DataDTO::getWord);
        assertPlayersReleased();
    }

    /** With no audio to be had (no network), each drill still runs to its result. */
    @Test
    public void drillsRunWithoutAudio() {
        // With no media info for any source, no audio can play, and each drill must still reach
        // its result.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        playChoices(start(R.id.yzcut, YZcutActivity.class), ExpressionsBean.DataDTO::getWord, ExpressionsBean.DataDTO::getDef);
        // Clearing the list again makes the next start() wait for its own fetch, as in the setup.
        Constant.ExpressionsEn = null;
        playChoices(start(R.id.zycut, ZYcutActivity.class), ExpressionsBean.DataDTO::getDef, ExpressionsBean.DataDTO::getWord);
        Constant.ExpressionsEn = null;
        LIstenpracticeActivity listen = start(R.id.listen_xunlian, LIstenpracticeActivity.class);
        listen.findViewById(R.id.listenpracticr_start).performClick();
        playChoices(listen, null, ExpressionsBean.DataDTO::getWord);
    }

    @Test
    public void spellingIsGradedIgnoringCase() {
        WordspellActivity drill = start(R.id.wordpinxie, WordspellActivity.class);
        List<ExpressionsBean.DataDTO> words = Constant.ExpressionsEn;
        for (int i = 0; i < words.size(); i++) {
            // This drill shows the definition and expects the word to be typed.
            assertEquals(words.get(i).getDef(), ((TextView) drill.findViewById(R.id.wordspell_word2)).getText().toString());
            ((EditText) drill.findViewById(R.id.wordspell_word0)).setText(i % 2 == 0 ? " " + words.get(i).getWord().toUpperCase() : "xyz");
            drill.findViewById(R.id.expressions_check).performClick();
            ImageView judge = drill.findViewById(R.id.expressions_judge);
            assertEquals(i % 2 == 0 ? R.drawable.new_yes : R.drawable.new_no, shadowOf(judge.getDrawable()).getCreatedFromResId());
            // The right spelling is shown after every check, whether the answer was right or
            // wrong.
            assertEquals(View.VISIBLE, drill.findViewById(R.id.wordspell_word1).getVisibility());
            boolean last = i == words.size() - 1;
            // The end button appears only on the last word; every earlier word is moved on with
            // next.
            assertEquals(last ? View.VISIBLE : View.GONE, drill.findViewById(R.id.expressions_end).getVisibility());
            drill.findViewById(last ? R.id.expressions_end : R.id.expressions_next).performClick();
        }
        assertResult(drill, R.id.expressions_end);
    }
}
