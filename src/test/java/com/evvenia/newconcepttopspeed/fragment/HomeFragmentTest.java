/*
 * Robolectric tests of the home fragment, hosted in a bare activity whose only view is a
 * FrameLayout with the id R.id.fl. Setup resets the shared Constant voice, book and user, so each
 * test starts from the uk voice and book 1. Tapping a title changes Constant.home_type and which
 * of the fragment's three tagged pages is visible. Tapping a book records its number and starts
 * HomeListActivity, whose header and rows are read through HomeListActivityTest helpers.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.HomeListActivity;
import com.evvenia.newconcepttopspeed.activity.HomeListActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab: the three titles pick the voice and the book page; a book opens its lesson list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private AppCompatActivity host;
    private FragmentManager pages;

    @Before
    public void openHomeTab() {
        Constant.home_type = "uk";
        Constant.book = 1;
        Constant.uid = "0";
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        // The fragment is added into this container by its id. The pages it adds under the tags
        // Ying, Mei and Qing are looked up later in the same fragment manager.
        root.setId(R.id.fl);
        host.setContentView(root);
        pages = host.getSupportFragmentManager();
        pages.beginTransaction().add(R.id.fl, HomeFragment.newInstance(null, null), "home").commitNow();
        // Runs work the fragment posted while it was being added, so its pages exist before any
        // test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each click is followed by an idle, so posted fragment changes have run before visibility is
     * read.
     */
    private void tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Which of the pages Ying / Mei / Qing is visible. */
    private String shown() {
        // Joins the tags of all visible pages: one visible page gives its tag, and two would give
        // both run together. A tag that was never added makes findFragmentByTag return null, and
        // the loop throws.
        StringBuilder s = new StringBuilder();
        for (String tag : new String[]{"Ying", "Mei", "Qing"}) {
            if (pages.findFragmentByTag(tag).isVisible()) {
                s.append(tag);
            }
        }
        return s.toString();
    }

    private HomeListActivity openStarted() {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(HomeListActivity.class.getName(), started.getComponent().getClassName());
        // The list activity is built from the recorded intent, so it gets whatever extras the
        // fragment set.
        return Robolectric.buildActivity(HomeListActivity.class, started).setup().get();
    }

    @Test
    public void titlesSetTheTypeAndShowTheirBookPage() {
        assertEquals("Ying", shown());
        // The Mei page is added, but it is not what shows.
        assertTrue(pages.findFragmentByTag("Mei").isAdded());

        // The 美音 title shares the Ying page: it switches home_type to us without changing the
        // visible page.
        tap(R.id.title_meiyin);
        assertEquals("us", Constant.home_type);
        assertEquals("Ying", shown());
        // The selected title's text size is about 18 and the others' about 13, each within half a
        // unit.
        assertEquals(18f, ((TextView) host.findViewById(R.id.title_meiyin)).getTextSize(), 0.5f);
        assertEquals(13f, ((TextView) host.findViewById(R.id.title_yingyin)).getTextSize(), 0.5f);

        tap(R.id.title_qingshao);
        assertEquals("youth", Constant.home_type);
        assertEquals("Qing", shown());

        tap(R.id.title_yingyin);
        assertEquals("uk", Constant.home_type);
        assertEquals("Ying", shown());
        // Selection also shows in colour: opaque black for the chosen title and grey for the rest.
        assertEquals(0xFF000000, ((TextView) host.findViewById(R.id.title_yingyin)).getCurrentTextColor());
        assertEquals(0xFF656161, ((TextView) host.findViewById(R.id.title_qingshao)).getCurrentTextColor());
    }

    @Test
    public void ukBookOneListsItsLessons() {
        tap(R.id.title_yingyin);
        // Book one of the uk voice sets book 1. Its list has six lessons, each read as number,
        // English title and Chinese title joined by bars.
        tap(R.id.uk_one);
        assertEquals(1, Constant.book);
        HomeListActivity list = openStarted();
        HomeListActivityTest.awaitRows(list);
        assertEquals("新概念英音版 - 第一册", HomeListActivityTest.text(list, R.id.title_home_list));
        assertEquals("6", HomeListActivityTest.text(list, R.id.home_num));
        assertEquals("01|Lesson 1  Excuse me!|对不起！", HomeListActivityTest.row(list, 0));
        assertEquals("06|Lesson 6  What make is it?|它是什么牌子的？", HomeListActivityTest.row(list, 5));
    }

    @Test
    public void youthSeriesListsItsLessons() {
        tap(R.id.title_qingshao);
        // The third youth entry maps to book 280, whose list is titled 1A.
        tap(R.id.youth_three_text);
        assertEquals(280, Constant.book);
        HomeListActivity list = openStarted();
        HomeListActivityTest.awaitRows(list);
        assertEquals("青少版 - 1A", HomeListActivityTest.text(list, R.id.title_home_list));
        assertEquals("4", HomeListActivityTest.text(list, R.id.home_num));
        assertEquals("01|1A Unit 1 Hello! I'm Robert|1A 第1单元 你好！我是罗伯特", HomeListActivityTest.row(list, 0));
        // The Switch control is not shown for the youth series.
        assertFalse(list.findViewById(R.id.Switch).isShown());
    }
}
