/*
 * Drives the My tab's fragment, hosted in a bare activity through MyTab.myTab, and checks what it
 * shows and which screens its rows start. The tests share Constant's static login fields with the
 * fragment, and the header's counts come from requests answered by LocalServerRule. A tap is
 * judged by reading the next intent that Robolectric recorded for the host, through opened.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.activity.EarningsActivity;
import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header follows the login; quit logs out; logged out, the user's rows offer the login; rows that open nothing are hidden. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Answers the requests the fragment makes; the logged-in header is read only after that reply
     * has been bound.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * Constant's login fields are static and outlive a test. Each test therefore starts logged out
     * with uid "0" and no username, so a test that logged in cannot leak its state into the next.
     */
    @Before
    public void reset() {
        Constant.uid = "0";
        Constant.username = null;
        Constant.experience = 0;
    }

    /**
     * Reads the text shown by a view in the host; the id must name a TextView, or the cast throws.
     */
    private static String text(AppCompatActivity tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns the class name of the activity it started. Robolectric records
     * started intents instead of launching them, and getNextStartedActivity consumes them one at a
     * time. A click that starts nothing makes that call return null, and the chained call then
     * throws.
     */
    private static String opened(AppCompatActivity tab, int id) {
        tab.findViewById(id).performClick();
        return shadowOf(tab).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void headerShowsTheUserAndQuitLogsOut() {
        // The uid is set before the fragment is built, so the fragment's first load already sees a
        // logged-in user.
        Constant.uid = "10001";
        AppCompatActivity tab = MyTab.myTab();
        // The saved uid is written after creation; the quit step below must clear it again.
        tab.getSharedPreferences("useruid", Context.MODE_PRIVATE).edit().putString("useruid", "10001").commit();
        // The header fills in asynchronously. Waiting on the gold count means the reply has been
        // bound before the other fields are read.
        LocalServerRule.await(() -> text(tab, R.id.gold_num).equals("12000"));
        assertEquals("xiaoming", text(tab, R.id.username));
        assertEquals("3.50", text(tab, R.id.money_num));
        assertEquals(View.GONE, tab.findViewById(R.id.vipbiaozhi).getVisibility());
        assertEquals("xiaoming", Constant.username);
        // The gold and money rows open the same earnings screen and differ only in
        // GoldConstant.isGold: true after the gold tap, false after the money tap. The uid is
        // handed on through GoldConstant.uid.
        assertEquals(EarningsActivity.class.getName(), opened(tab, R.id.gold_earnings));
        assertTrue(GoldConstant.isGold);
        assertEquals("10001", GoldConstant.uid);
        assertEquals(EarningsActivity.class.getName(), opened(tab, R.id.money_num));
        assertFalse(GoldConstant.isGold);
        assertEquals(BuyActivity.class.getName(), opened(tab, R.id.vipPerson));

        // Quit resets uid to "0", clears the username and the saved preference, returns the header
        // to its logged-out text with zero gold, and hides the quit row itself.
        tab.findViewById(R.id.quit).performClick();
        assertEquals("0", Constant.uid);
        assertNull(Constant.username);
        assertNull(tab.getSharedPreferences("useruid", Context.MODE_PRIVATE).getString("useruid", null));
        assertEquals("点击登录", text(tab, R.id.username));
        assertEquals("0", text(tab, R.id.gold_num));
        assertEquals(View.GONE, tab.findViewById(R.id.quit).getVisibility());
    }

    @Test
    public void loggedOutRowsOfferTheLogin() {
        AppCompatActivity tab = MyTab.myTab();
        assertEquals("点击登录", text(tab, R.id.username));
        // While logged out, each of these rows starts LoginActivity instead of its own screen;
        // even the username field does.
        for (int row : new int[]{R.id.username, R.id.mycollect, R.id.wordsNotebook, R.id.mymoney, R.id.Vip, R.id.cash_earnings}) {
            assertEquals(LoginActivity.class.getName(), opened(tab, row));
        }
        // These rows are hidden in the logged-out state.
        for (int row : new int[]{R.id.PersonalInformation, R.id.studyrecords_line, R.id.pointshop, R.id.BuyRecords, R.id.feedback, R.id.ppo, R.id.about}) {
            assertEquals(View.GONE, tab.findViewById(row).getVisibility());
        }
    }
}
