/*
 * Opens MobClassFragment the way the "wk" tab is built and checks its category list, its course
 * list loaded from the local server, pull-to-refresh, and the EventBus events sent by the buy
 * buttons and the toolbar menu. Before each test the Receiver is registered on the process-wide
 * default EventBus, the tab is opened, and the test waits for the first courses. After each test
 * the Receiver is unregistered so it does not gather events from other tests. The binding is
 * attached to the fragment's existing view, so its fields are the live views.
 */
package com.zaldenix.imooclib.ui.mobclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.databinding.ImoocFragmentMobClassBinding;
import com.zaldenix.imooclib.R;
import com.zaldenix.imooclib.event.ImoocBuyIyubiEvent;
import com.zaldenix.imooclib.event.ImoocBuyVIPEvent;
import com.zaldenix.imooclib.event.ImoocPayCourseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobClassFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /** Receives what the tab posts, as MainActivity does. */
    public static class Receiver {
        /**
         * Events are kept in arrival order, so the tests can read each one by its index.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(ImoocPayCourseEvent event) {
            events.add(event);
        }

        @Subscribe
        public void on(ImoocBuyIyubiEvent event) {
            events.add(event);
        }

        @Subscribe
        public void on(ImoocBuyVIPEvent event) {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();
    private ImoocFragmentMobClassBinding binding;

    @Before
    public void openTab() {
        // Registering before the tab opens means no event posted while it loads is missed.
        EventBus.getDefault().register(receiver);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As MainActivity builds the "wk" tab.
        ArrayList<Integer> whiteList = new ArrayList<>(Arrays.asList(21, -2, 2, 3, 4, 7, 8, 9, 22, 91, 26));
        MobClassFragment fragment = MobClassFragment.newInstance(MobClassFragment.buildArguments(21, false, whiteList));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "wk").commitNow();
        // bind attaches to views that already exist instead of inflating new ones, so the
        // binding's fields are the fragment's own views.
        binding = ImoocFragmentMobClassBinding.bind(fragment.requireView());
        // The first course load is asynchronous, so the test waits for it before anything checks
        // the list.
        LocalServerRule.await(() -> courseCount() > 0);
    }

    @After
    public void closeTab() {
        // The default EventBus outlives the test, so without this the Receiver would still receive
        // events during later tests.
        EventBus.getDefault().unregister(receiver);
    }

    private int courseCount() {
        return binding.recyclerCourse.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // The large layout area gives every position a bound row; otherwise
        // findViewHolderForAdapterPosition returns null and itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhiteListedCategoriesAndTheChosenOnesCourses() {
        assertEquals("微课", binding.textTitle.getText().toString());
        assertEquals(View.GONE, binding.imageDownload.getVisibility());
        // The white list's categories in its order (5 and 30 are on the server but not listed).
        String[] names = {"新概念英语", "精品推荐", "四级", "六级", "考研", "口语", "听力", "语法", "少儿英语", "雅思", "托福"};
        // One row per white-listed category that the server knows: 11 rows from 11 ids.
        assertEquals(names.length, binding.recyclerType.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // Each category row is itself the TextView, so no child lookup is needed.
            assertEquals(names[i], ((TextView) row(binding.recyclerType, i)).getText().toString());
        }
        assertEquals(3, courseCount());
        assertEquals("新概念英语第一册精讲", text(row(binding.recyclerCourse, 0), R.id.imooc_course_title));
        // The price is shown with the ¥ sign and two decimals.
        assertEquals("¥19.90", text(row(binding.recyclerCourse, 0), R.id.imooc_course_price));
        assertEquals("VIP专享", text(row(binding.recyclerCourse, 2), R.id.imooc_course_price));

        // Picking the third category (四级) replaces the courses with that category's two courses.
        row(binding.recyclerType, 2).performClick();
        LocalServerRule.await(() -> courseCount() == 2);
        assertEquals("四级词汇速记", text(row(binding.recyclerCourse, 0), R.id.imooc_course_title));

        // Pull to refresh reloads the chosen category and ends the refresh.
        binding.refreshContainer.autoRefresh();
        // autoRefresh turns refreshing on straight away, and the wait then holds until the reload
        // has finished.
        assertTrue(binding.refreshContainer.isRefreshing());
        LocalServerRule.await(() -> !binding.refreshContainer.isRefreshing());
        assertEquals(2, courseCount());
        assertEquals("四级词汇速记", text(row(binding.recyclerCourse, 0), R.id.imooc_course_title));
    }

    @Test
    public void eachPurchaseActionPostsItsEvent() {
        View paid = row(binding.recyclerCourse, 1);
        // A paid course's button reads 购买 and posts a payment event carrying the course id, the
        // price without the ¥ sign, and the title as its body.
        assertEquals("购买", text(paid, R.id.imooc_course_buy));
        paid.findViewById(R.id.imooc_course_buy).performClick();
        ImoocPayCourseEvent pay = (ImoocPayCourseEvent) receiver.events.get(0);
        assertEquals(2102, pay.courseId);
        assertEquals("29.90", pay.price);
        assertEquals("新概念英语第二册精讲", pay.body);

        View vipOnly = row(binding.recyclerCourse, 2);
        assertEquals("开通VIP", text(vipOnly, R.id.imooc_course_buy));
        vipOnly.findViewById(R.id.imooc_course_buy).performClick();
        // A VIP-only course's button asks for VIP instead of posting a payment event.
        assertTrue(receiver.events.get(1) instanceof ImoocBuyVIPEvent);

        Menu menu = binding.toolbar.getMenu();
        assertEquals("爱语币", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(receiver.events.get(2) instanceof ImoocBuyIyubiEvent);
        // Exactly three events, so no action posted twice and none posted an extra event.
        assertEquals(3, receiver.events.size());
        // None of the purchase actions starts a refresh.
        assertFalse(binding.refreshContainer.isRefreshing());
    }
}
