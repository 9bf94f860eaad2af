/*
 * Robolectric tests for the earnings screen. Each test opens MoneyFragment as a host activity
 * would, taps its gold or cash box, and builds EarningsActivity from the intent that the tap
 * started. LocalServerRule supplies the server data, and its await loop runs the main looper until
 * the async replies have reached the views. The tests check the balances, the row labels, paging,
 * and the gold-to-cash exchange rule.
 */
package com.evnetix.rewardgold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.R;
import com.evnetix.rewardgold.adapter.MyMoneyAdpter;
import com.evnetix.rewardgold.fragment.MoneyFragment;
import com.evnetix.rewardgold.model.bean.EarningBean;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The earnings screen, opened from the money tab's gold or cash box, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class EarningsActivityTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private EarningsActivity activity;

    /** Opens the money tab for the user and taps its gold or cash box. */
    private void openFromMoneyTab(String uid, int box) {
        // A plain FragmentActivity is enough as host, because the test only needs the fragment's
        // views and the activity it starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoneyFragment fragment = MoneyFragment.newInstance(null, null);
        fragment.init(uid, "222", 0);
        fragment.VideoAdInit("0696", "0701", "0710", "0706");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "money").commitNow();
        host.findViewById(box).performClick();
        // The EarningsActivity is built from the exact intent the tap started, so it gets the same
        // extras as it would in the app.
        Intent started = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(EarningsActivity.class, started).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.earning_rv);
    }

    /**
     * Creates and binds a fresh holder for any position, so rows outside the laid-out area can be
     * read too.
     */
    private String row(int position, int id) {
        RecyclerView.Adapter adapter = list().getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goldRecordsArePagedAndLabelled() {
        openFromMoneyTab("10001", R.id.gold_earnings);
        // Waits for both the first page of 20 rows and the gold balance, because they arrive in
        // separate replies.
        LocalServerRule.await(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 20
                && text(R.id.gold_num_detail).equals("12000"));
        assertEquals("12000", text(R.id.gold_num_detail));
        assertEquals("3.50 元", text(R.id.cash_num_detail));
        assertEquals("合成发布排行榜", row(0, R.id.end_text));
        assertEquals("+ 40 金币", row(0, R.id.money_num));
        assertEquals("2026-12-06", row(0, R.id.end_texttime));
        assertEquals("听文章10分钟", row(1, R.id.end_text));
        assertEquals("看视频广告", row(3, R.id.end_text));

        // The list gets a real size and layout first; scrollBy on a list that has not been laid
        // out does not reach the end, so no further page would be requested.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list().layout(0, 0, 1080, 1200);
        list().scrollBy(0, 100000);
        // Moves the main looper's clock ahead by a second, so delayed tasks posted by the scroll
        // get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The scroll to the end should load one more page, taking the list from 20 to 23 rows.
        LocalServerRule.await(() -> list().getAdapter().getItemCount() == 23);
    }

    @Test
    public void cashRecordsShowTheExchanges() {
        openFromMoneyTab("10001", R.id.cash_earnings);
        LocalServerRule.await(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 2);
        assertEquals("金币兑换", row(0, R.id.end_text));
        assertEquals("+ 1 元", row(0, R.id.money_num));
        assertEquals("+ 2 元", row(1, R.id.money_num));
        // 10000 coins make 1 元, so 5000 coins are half of one.
        ((MyMoneyAdpter) list().getAdapter()).getDates().add(new Gson().fromJson(
                "{\"srid\":\"300\",\"score\":\"5000\",\"time\":\"2026-12-07 10:00:00\"}", EarningBean.DataDTO.class));
        // The added record is bound at position 2: 5000 coins divided by 10000 gives 0.5.
        assertEquals("+ 0.5 元", row(2, R.id.money_num));
    }

    @Test
    public void exchangeIsRefusedUnder10000() {
        openFromMoneyTab("10002", R.id.gold_earnings);
        LocalServerRule.await(() -> text(R.id.gold_num_detail).equals("800"));
        // With a balance of 800, the exchange only shows the refusal dialog.
        activity.findViewById(R.id.gold_exchange).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("金币余额 < 10000 无法兑换，继续浏览获取更多金币吧！", shadowOf(dialog).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was sent: there is no success toast, and the server still holds 800 gold.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(800, server.server.users.get(10002).gold);
    }

    @Test
    public void exchangeTurnsGoldIntoCashAndRefreshes() {
        openFromMoneyTab("10001", R.id.cash_earnings);
        LocalServerRule.await(() -> text(R.id.gold_num_detail).equals("12000"));
        activity.findViewById(R.id.gold_exchange).performClick();
        // One exchange spends 10000 coins: 12000 becomes 2000, and cash goes from 3.50 to 4.50.
        LocalServerRule.await(() -> text(R.id.gold_num_detail).equals("2000"));
        assertEquals("兑换成功，+1 元", ShadowToast.getTextOfLatestToast());
        assertEquals("4.50 元", text(R.id.cash_num_detail));
        // Tapping the cash line reloads the list; the new exchange record then heads it, making 3
        // rows.
        activity.findViewById(R.id.cash_line).performClick();
        LocalServerRule.await(() -> list().getAdapter().getItemCount() == 3);
        assertEquals("+ 1 元", row(0, R.id.money_num));
    }
}
