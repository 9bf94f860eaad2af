/*
 * Hosts ExercisesFragment in a bare activity after setting the lesson in Constant, then works its
 * three practice pages against LocalServerRule's exercise data: 选择题 multiple choice with a results
 * sheet and retest, fill-in sentences, and key points. The tests pick data by lesson: 1001 has
 * three choice questions and two fill-ins, 4006 has one choice question, 4005 has three, and 9999
 * has none. The page field points at whichever view is being inspected and must be looked up again
 * after anything rebuilds or switches the view.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 练习 hosted in a plain activity, as the UK lesson screen hosts it (lesson 1001: voaId 10010). */
@RunWith(RobolectricTestRunner.class)
public class ExercisesFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    /**
     * The view under inspection; it is reassigned when a test narrows to the key-point page or
     * when the fragment's view is rebuilt.
     */
    private View page;

    private AppCompatActivity open(int voaidQuan) {
        // voaId is voaid_quan times ten for a UK lesson: open(1001) requests voaId 10010.
        Constant.voaid_quan = voaidQuan;
        Constant.voaId = voaidQuan * 10;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commit followed by executePendingTransactions creates the fragment's view synchronously,
        // so ori_ll can be found straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ExercisesFragment.newInstance()).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        page = host.findViewById(R.id.ori_ll);
        return host;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    /**
     * Checks the question shown, picks an option, and expects check_answer to become visible after
     * any choice.
     */
    private void answer(int option, String question) {
        assertEquals(question, text(R.id.word_choice));
        click(option);
        assertEquals(View.VISIBLE, page.findViewById(R.id.check_answer).getVisibility());
    }

    /**
     * Returns the drawable resource the judge image was created from, for comparison with new_yes
     * or new_no.
     */
    private int judge() {
        return shadowOf(((ImageView) page.findViewById(R.id.expressions_judge)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void choiceIsGradedWithResultsAndRetest() {
        open(1001);
        // The questions load asynchronously; an empty prompt means they have not arrived yet.
        LocalServerRule.await(() -> text(R.id.word_choice).length() > 0);
        assertEquals("A.  apple", text(R.id.choice_one));
        // up_text on the first question only shows a toast.
        click(R.id.up_text);
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        answer(R.id.choice_one, "1.“苹果”的英文是哪一个？");
        click(R.id.next_text);
        answer(R.id.choice_one, "2.“书”的英文是哪一个？");
        click(R.id.next_text);
        // complete_text appears as soon as the last question is reached, before that question is
        // answered.
        assertEquals(View.VISIBLE, page.findViewById(R.id.complete_text).getVisibility());
        answer(R.id.choice_three, "3.“老师”的英文是哪一个？");
        click(R.id.next_text);
        assertEquals("已经是最后一题了,点击下方查看成绩去查看自己的成绩吧!", ShadowToast.getTextOfLatestToast());

        // Answers A, A and C get 2 right out of 3, so the accuracy is 2 / 3 = 66.67% to two
        // decimals. Item 1 of the results list is question 2, where A was chosen and B is correct.
        click(R.id.complete_text);
        assertEquals(View.VISIBLE, page.findViewById(R.id.choice_end).getVisibility());
        assertEquals("正确数: 2", text(R.id.choice_text1));
        assertEquals("题目数: 3", text(R.id.choice_text2));
        assertEquals("正确率: 66.67%", text(R.id.choice_text3));
        ListView results = page.findViewById(R.id.ListView01);
        assertEquals("2. 我的答案:  A\u3000\u3000\u3000\u3000正解:  B", results.getAdapter().getItem(1));
        // Back on 选择题, the results tapped again give the same score.
        click(R.id.practice_choice);
        LocalServerRule.await(() -> page.findViewById(R.id.chen).getVisibility() == View.VISIBLE);
        click(R.id.complete_text);
        assertEquals("正确数: 2", text(R.id.choice_text1));

        // again_test hides the results and clears the answers. Choosing B on question 1 and
        // skipping the other two gives 0 correct.
        click(R.id.again_test);
        assertEquals(View.GONE, page.findViewById(R.id.choice_end).getVisibility());
        answer(R.id.choice_two, "1.“苹果”的英文是哪一个？");
        click(R.id.next_text);
        click(R.id.next_text);
        click(R.id.complete_text);
        assertEquals("正确数: 0", text(R.id.choice_text1));
    }

    /** Lesson 4006: a single choice question, and fill-in answers with "###" between the blanks. */
    @Test
    public void aOneQuestionSetIsScoredAndAnswersAreJudgedAsShown() {
        // With one question, the first question is also the last, and one right answer gives
        // 100.00%.
        AppCompatActivity host = open(4006);
        LocalServerRule.await(() -> text(R.id.word_choice).length() > 0);
        answer(R.id.choice_four, "1.“相信”的英文是哪一个？");
        click(R.id.next_text);
        assertEquals(View.VISIBLE, page.findViewById(R.id.complete_text).getVisibility());
        click(R.id.complete_text);
        assertEquals("正确率: 100.00%", text(R.id.choice_text3));

        click(R.id.practice_sentence);
        LocalServerRule.await(() -> text(R.id.sentence_process).equals("1 / 2"));
        ((EditText) page.findViewById(R.id.wordspell_word0)).setText("going to,going to");
        click(R.id.expressions_check);
        assertEquals("going to,going to", text(R.id.rightanswer_current));
        assertEquals(R.drawable.new_yes, judge());

        click(R.id.practice_importance);
        View important = page.findViewById(R.id.important_sv);
        LocalServerRule.await(() -> important.getVisibility() == View.VISIBLE);
        // From here page is the key-point scroll view, so the same ids resolve inside it rather
        // than in the fill-in page.
        page = important;
        ((EditText) page.findViewById(R.id.wordspell_word0)).setText("in,on");
        click(R.id.expressions_check);
        assertEquals("in,on", text(R.id.rightanswer_current));
        assertEquals(R.drawable.new_yes, judge());

        // List play moves on to a lesson with three questions: each of them can be answered.
        Constant.voaid_quan = 4005;
        Fragment exercises = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.getSupportFragmentManager().beginTransaction().hide(exercises).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(exercises).commitNow();
        page = host.findViewById(R.id.ori_ll);
        LocalServerRule.await(() -> text(R.id.word_choice).equals("1.“奇怪的”的英文是哪一个？"));
        // Question 1 is skipped unanswered; question 2 of the new set then takes an answer, which
        // shows the three-question set replaced the one-question set.
        click(R.id.next_text);
        answer(R.id.choice_two, "2.“安静的”的英文是哪一个？");
    }

    /** Leaving 练习 and coming back destroys its view and builds a new one. */
    @Test
    public void thePagesShowAgainInTheRebuiltView() {
        AppCompatActivity host = open(1001);
        LocalServerRule.await(() -> text(R.id.word_choice).length() > 0);
        Fragment exercises = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // detach destroys the fragment's view and attach builds a new one, so page is looked up
        // again and the wait allows for the new views to be filled.
        host.getSupportFragmentManager().beginTransaction().detach(exercises).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(exercises).commitNow();
        page = host.findViewById(R.id.ori_ll);
        LocalServerRule.await(() -> page.findViewById(R.id.word_choice) != null && text(R.id.word_choice).length() > 0);
        assertEquals("1.“苹果”的英文是哪一个？", text(R.id.word_choice));
    }

    @Test
    public void fillInIsGradedIgnoringCaseToTheLastQuestion() {
        open(1001);
        click(R.id.practice_sentence);
        LocalServerRule.await(() -> text(R.id.sentence_process).equals("1 / 2"));
        assertEquals("Fill in with is or are.\n用 is 或 are 填空。", text(R.id.sentence_title));
        assertEquals("This ___ my book.", text(R.id.sentence_qusetions));
        ((EditText) page.findViewById(R.id.wordspell_word0)).setText(" IS ");
        click(R.id.expressions_check);
        assertEquals(R.drawable.new_yes, judge());
        assertEquals("is", text(R.id.rightanswer_current));
        click(R.id.expressions_next);
        assertEquals("2 / 2", text(R.id.sentence_process));
        ((EditText) page.findViewById(R.id.wordspell_word0)).setText("is");
        click(R.id.expressions_check);
        assertEquals(R.drawable.new_no, judge());
        assertEquals("are", text(R.id.rightanswer_current));
        assertEquals(View.GONE, page.findViewById(R.id.expressions_check).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.expressions_next).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.sentence_again).getVisibility());
        click(R.id.sentence_again);
        assertEquals("1 / 2", text(R.id.sentence_process));
        assertEquals(View.VISIBLE, page.findViewById(R.id.expressions_check).getVisibility());
    }

    @Test
    public void usLessonLoadsFillInAndKeyPointPractice() {
        open(1001);
        // Set after open, so only the requests made afterwards use voaId 1001 without the appended
        // 0.
        Constant.voaId = 1001; // a 美音 lesson: no appended 0
        click(R.id.practice_sentence);
        LocalServerRule.await(() -> text(R.id.sentence_process).equals("1 / 2"));
        click(R.id.practice_importance);
        // Runs the main looper's queued work so the page switch completes before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        View important = page.findViewById(R.id.important_sv);
        LocalServerRule.await(() -> important.getVisibility() == View.VISIBLE);
        assertEquals("Put the adverb in the right place.\n把副词放在正确位置。", ((TextView) important.findViewById(R.id.sentence_title)).getText().toString());
        assertEquals("1 / 2", ((TextView) important.findViewById(R.id.sentence_process)).getText().toString());
    }

    @Test
    public void aLessonWithoutExercisesShowsEachPagesEmptyState() {
        // With no exercise data, each page shows its own empty view. The content views are hidden
        // differently: sentence_sv becomes INVISIBLE, while important_sv becomes GONE.
        open(9999);
        LocalServerRule.await(() -> page.findViewById(R.id.practice_null).getVisibility() == View.VISIBLE);
        click(R.id.practice_sentence);
        LocalServerRule.await(() -> page.findViewById(R.id.sentence_null).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.sentence_sv).getVisibility());
        click(R.id.practice_importance);
        LocalServerRule.await(() -> page.findViewById(R.id.important_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.important_sv).getVisibility());
    }
}
