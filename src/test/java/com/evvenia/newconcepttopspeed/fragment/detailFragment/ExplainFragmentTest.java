/*
 * Drives ExplainFragment inside a plain Robolectric activity, with data from the local server
 * rule, and checks its three child pages tagged "Ann", "Sen" and "Imp", their tab icons and their
 * empty states. open sets the lesson id, adds the fragment and then waits for
 * Constant.KonStenceList, which marks the knowledge response as arrived. reset nulls the static
 * lists first, so that wait can't pass on data left by an earlier test. page, tab and icon read
 * the fields open sets, so they work only after it.
 */
package com.evvenia.newconcepttopspeed.fragment.detailFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 解析 hosted in a plain activity, as the UK lesson screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class ExplainFragmentTest {
    /**
     * Serves lesson 1001 with knowledge and lesson 9999 without, as the two tests rely on.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private AppCompatActivity host;
    private ExplainFragment fragment;
    private View explain;

    @Before
    public void reset() {
        // Constant fields are static and outlive a test; without nulling them, open's wait could
        // pass at once on old data.
        Constant.KonStenceList = null;
        Constant.KonImportanceList = null;
    }

    /** Opens 解析 for the lesson and waits for the knowledge to arrive. */
    private void open(int voaidQuan) {
        // Set before the fragment is created, so the lesson id is already in place when it loads.
        Constant.voaid_quan = voaidQuan;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment = ExplainFragment.newInstance()).commit();
        // Runs the add now, so the fragment's view, and ori_ll inside it, can be found on the
        // host.
        host.getSupportFragmentManager().executePendingTransactions();
        explain = host.findViewById(R.id.ori_ll);
        // Only KonStenceList is awaited; the tests take its arrival to mean all three pages have
        // their data.
        LocalServerRule.await(() -> Constant.KonStenceList != null);
    }

    /** The page under this tag, which must be the one shown. */
    private View page(String tag) {
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag(tag);
        // Throws if no page has this tag and fails if the page is hidden, so every read of a page
        // also checks that its tab is the one shown.
        assertFalse(page.isHidden());
        return page.requireView();
    }

    private void tab(int id) {
        explain.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the test reads the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // getCreatedFromResId yields the drawable resource the image came from, so tab states
        // compare as R.drawable ids.
        return shadowOf(((ImageView) explain.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsAnnotationsSentenceStructureAndKeyPoints() {
        open(1001);
        RecyclerView notes = page("Ann").findViewById(R.id.annotationRv);
        // The list has no size until measured and laid out, and findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        notes.measure(0, 0);
        notes.layout(0, 0, 1080, 2000);
        assertEquals(3, notes.getAdapter().getItemCount());
        // Position 1 is the second of three annotations; its number reads "2", the position plus
        // one.
        View second = notes.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", text(second, R.id.annotation_num));
        assertEquals("book [bʊk] n. 书", text(second, R.id.annotation_text));
        assertEquals(R.drawable.practicechoice1, icon(R.id.knowledge_annotation_image));

        tab(R.id.knowledge_sentence);
        View sentence = page("Sen");
        assertEquals("Subject + verb + object: I read a book.", text(sentence, R.id.kno_sentence_text1));
        assertEquals("主谓宾结构：主语 + 谓语动词 + 宾语。", text(sentence, R.id.kno_sentence_text2));
        assertEquals("The verb follows the subject: She opens the door. 动词放在主语之后。", text(sentence, R.id.kno_sentence_text3));
        assertEquals(R.drawable.practicesentence1, icon(R.id.knowledge_sentence_image));
        // Selecting a tab changes the icons too: annotations drop from practicechoice1 to
        // practicechoice0.
        assertEquals(R.drawable.practicechoice0, icon(R.id.knowledge_annotation_image));

        tab(R.id.knowledge_importance);
        View keyPoints = page("Imp");
        assertEquals("Adverbs of frequency: always, often.", text(keyPoints, R.id.kno_importance_text1));
        assertEquals("频度副词：always, often。", text(keyPoints, R.id.kno_importance_text2));
        assertTrue(text(keyPoints, R.id.kno_importance_text3).startsWith("He always has breakfast at seven."));
        assertEquals(View.GONE, keyPoints.findViewById(R.id.annotation_null).getVisibility());

        // Leaving 解析 and coming back builds a new view: the annotations show in it again.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach then attach destroys and rebuilds the view but keeps the fragment; the wait
        // covers the adapter being set on the new RecyclerView.
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        LocalServerRule.await(() -> ((RecyclerView) page("Ann").findViewById(R.id.annotationRv)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) page("Ann").findViewById(R.id.annotationRv)).getAdapter().getItemCount());
    }

    @Test
    public void aLessonWithoutKnowledgeShowsEachPagesEmptyState() {
        // A lesson with no knowledge: each page must show its null view and hide its content.
        open(9999);
        View annotations = page("Ann");
        assertEquals(View.VISIBLE, annotations.findViewById(R.id.annotation_null).getVisibility());
        assertEquals(View.GONE, annotations.findViewById(R.id.annotationRv).getVisibility());
        tab(R.id.knowledge_sentence);
        assertEquals(View.VISIBLE, page("Sen").findViewById(R.id.kno_sentence_null).getVisibility());
        assertEquals(View.GONE, page("Sen").findViewById(R.id.sv).getVisibility());
        tab(R.id.knowledge_importance);
        assertEquals(View.VISIBLE, page("Imp").findViewById(R.id.annotation_null).getVisibility());
        // isShown is false if sv or any ancestor isn't visible, so this passes even when a parent
        // hides it.
        assertFalse(page("Imp").findViewById(R.id.sv).isShown());
    }
}
