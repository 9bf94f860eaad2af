/*
 * Drives the main screen in Robolectric against the local server rule. It checks that a launch
 * resets or keeps the day's listening time and restores the saved uid, that each bottom tab shows
 * its own fragment and colours, and that course purchases depend on being logged in. Every test
 * starts logged out through the shared Constant statics. launch builds and resumes the activity
 * and keeps its controller, and the helpers read fragment visibility and label colours from that
 * instance. Because the activity is registered on the default EventBus, close unregisters the last
 * launched instance so it does not outlive its test.
 */
package com.evvenia.newconcepttopspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.BuyIyubiActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.LoginActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.WKbuyActivity;
import com.evvenia.newconcepttopspeed.databinding.ImoocFragmentMobClassBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    /**
     * Constant fields are static and survive between tests, so each test resets them to the
     * logged-out state: uid "0", no username and VIP type 0.
     */
    @Before
    public void loggedOut() {
        Constant.uid = "0";
        Constant.username = null;
        Constant.buyVipType = 0;
    }

    @After
    public void close() {
        // activity stays null when a test fails before launch, so there is nothing to unregister.
        if (activity != null) {
            EventBus.getDefault().unregister(activity);
        }
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Throws a NullPointerException if no fragment has that tag yet. A tab counts as shown only
     * when it is added and not hidden, so the check expects pages to be kept in the manager and
     * hidden rather than removed.
     */
    private boolean shown(String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.isAdded() && !fragment.isHidden();
    }

    private int colour(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void aNewDayResetsTodaysTimeAndTheSavedUserIsRestored() {
        // Seeds a visit date long past with 99000 ms already counted, so the launch must treat
        // today as a new day and zero the total.
        prefs("PageVisitPrefs").edit().putString("lastVisitDate", "20000101").putLong("totalTimeToday", 99000).commit();
        prefs("useruid").edit().putString("useruid", "10001").commit();
        launch();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        assertEquals(today, prefs("PageVisitPrefs").getString("lastVisitDate", ""));
        assertEquals(0, prefs("PageVisitPrefs").getLong("totalTimeToday", -1));
        assertEquals("10001", Constant.uid);

        // The same day keeps what was listened.
        EventBus.getDefault().unregister(activity);
        // Today's date is now stored, so the 99000 written here must survive the second launch
        // unchanged.
        prefs("PageVisitPrefs").edit().putLong("totalTimeToday", 99000).commit();
        launch();
        assertEquals(99000, prefs("PageVisitPrefs").getLong("totalTimeToday", -1));
    }

    @Test
    public void eachTabShowsItsPageAndHighlightsItself() {
        launch();
        // Label colour of the selected tab. Labels of unselected tabs turn black, as asserted
        // after switching.
        int green = Color.parseColor("#59C395");
        assertTrue(shown("home"));
        assertFalse(shown("money") || shown("wk") || shown("my"));
        assertEquals(green, colour(R.id.text_home));
        assertEquals(R.drawable.shouye1, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.home)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.wk).performClick();
        // Idling the main looper runs the pending fragment transaction before visibility is read.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown("wk"));
        assertFalse(shown("home"));
        assertEquals(green, colour(R.id.wk_text));
        assertEquals(Color.BLACK, colour(R.id.text_home));
        // The course tab tints the status bar with maincolor, while the my tab below sets it to
        // white.
        assertEquals(activity.getResources().getColor(R.color.maincolor), activity.getWindow().getStatusBarColor());

        activity.findViewById(R.id.wode0).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown("my"));
        assertFalse(shown("wk"));
        assertEquals(green, colour(R.id.text_wode));
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());

        activity.findViewById(R.id.shouye0).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown("home"));
        assertFalse(shown("my"));
    }

    @Test
    public void theMoneyTabAsksALoggedOutUserToLogIn() {
        launch();
        // With uid "0" the money tab opens LoginActivity and still shows and highlights its own
        // page.
        activity.findViewById(R.id.make_money).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown("money"));
        assertEquals(Color.parseColor("#59C395"), colour(R.id.make_money_text));
    }

    @Test
    public void theCourseTabsPurchasesOpenTheirScreensOnlyWhenLoggedIn() {
        launch();
        activity.findViewById(R.id.wk).performClick();
        ImoocFragmentMobClassBinding course = ImoocFragmentMobClassBinding.bind(
                activity.getSupportFragmentManager().findFragmentByTag("wk").requireView());
        // Waits until the server's course list has more than two rows so that positions 1 and 2
        // exist. The unspecified measure and the 2000 by 4000 layout then create view holders for
        // them.
        LocalServerRule.await(() -> course.recyclerCourse.getAdapter().getItemCount() > 2);
        course.recyclerCourse.measure(0, 0);
        course.recyclerCourse.layout(0, 0, 2000, 4000);
        // Position 1 opens the paid course purchase and position 2 the VIP purchase, as the
        // started screens below show.
        View paid = course.recyclerCourse.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.zaldenix.imooclib.R.id.imooc_course_buy);
        View vip = course.recyclerCourse.findViewHolderForAdapterPosition(2).itemView
                .findViewById(com.zaldenix.imooclib.R.id.imooc_course_buy);
        Menu menu = course.toolbar.getMenu();

        // Three attempts while logged out: each shows the same login toast, so the count is 3 and
        // no activity is started.
        paid.performClick();
        vip.performClick();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals("请先登录~", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Setting uid alone unlocks the buttons, since they read Constant.uid when clicked.
        Constant.uid = "10001";
        paid.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WKbuyActivity.class.getName(), started.getComponent().getClassName());
        // The course's id, price string and title reach WKbuyActivity through Constant, not
        // through the Intent.
        assertEquals(2102, Constant.wkId);
        assertEquals("29.90", Constant.wkPrice);
        assertEquals("新概念英语第二册精讲", Constant.wkBody);

        vip.performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The VIP button sets buyVipType to 3 before opening BuyActivity. PurchaseTest shows that
        // value selecting the gold plans.
        assertEquals(3, Constant.buyVipType);

        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(BuyIyubiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once destroyed, the activity takes no more purchase events.
        controller.pause().stop().destroy();
        // Destroying the activity unregisters it, so close's unregister comes after it has already
        // left the bus.
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
