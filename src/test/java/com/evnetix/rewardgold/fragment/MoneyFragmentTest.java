/*
 * Robolectric tests for the money tab. It is hosted as the app hosts it (init with uid and
 * listening time, VideoAdInit with four keys, added by tag), and run against LocalServerRule's
 * server. The tests cover the balances shown, the logged-out state, and claiming listening tiers
 * both locally and on the server. They also cover the daily reset kept in SharedPreferences and
 * the video reward path with keys that pay and keys that fail. Static GoldConstant values are
 * cleared before each test.
 */
package com.evnetix.rewardgold.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evnetix.rewardgold.GoldConstant;
import com.evnetix.rewardgold.R;
import com.evvenia.newconcepttopspeed.LocalServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The money tab, hosted as MainActivity hosts it (init, VideoAdInit, added by tag), against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();
    private FragmentActivity activity;
    private MoneyFragment fragment;

    @Before
    public void reset() {
        // GoldConstant holds static state that outlives a single test's activity, so it is cleared
        // here; otherwise a value left by an earlier test could satisfy an assertion.
        GoldConstant.username = null;
        GoldConstant.goldCoin = 0;
        GoldConstant.money = 0;
    }

    /** Opens the tab as MainActivity does: listening time in ms, then the four video keys. */
    private void open(String uid, long listenedMs, String... keys) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = MoneyFragment.newInstance(null, null);
        // listenedMs is the listening time the tiers are checked against; for example, 30 * 60000
        // is thirty minutes.
        fragment.init(uid, "222", listenedMs);
        fragment.VideoAdInit(keys[0], keys[1], keys[2], keys[3]);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "money").commitNow();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int serverGold(int uid) {
        return server.server.users.get(uid).gold;
    }

    @Test
    public void showsTheServersBalancesAndTheVideoReward() {
        open("10001", 0, "0696", "0701", "0710", "0706");
        // Waiting on the gold text means the balance reply has been applied; the cash text and
        // GoldConstant.username come from the same load.
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12000"));
        assertEquals("3.50", text(R.id.money_num));
        assertEquals("xiaoming", GoldConstant.username);
        LocalServerRule.await(() -> text(R.id.rewardgold_count).equals("看视频赢奖励,本次奖励 150 金币"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.money_line).getVisibility());
    }

    @Test
    public void loggedOutShowsTheLoginHint() {
        open("0", 0, "0696", "0701", "0710", "0706");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.money_line).getVisibility());
        assertEquals("0", text(R.id.gold_num));
    }

    @Test
    public void aReachedTierIsClaimedOnceAndTheGoldRises() {
        // At thirty minutes the sixty-minute tier is refused, while the tier tapped next pays 180:
        // 12000 + 180 = 12180.
        open("10001", 30 * 60000L, "0696", "0701", "0710", "0706");
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12000"));
        activity.findViewById(R.id.four_line).performClick(); // 60 minutes not reached
        activity.findViewById(R.id.three_line).performClick();
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12180"));
        assertEquals("领取成功，+180 金币", ShadowToast.getTextOfLatestToast());
        // A claimed tier is dimmed to half alpha, and its flag in Gold_time_boolean is set to
        // false.
        assertEquals(0.5f, activity.findViewById(R.id.three_line).getAlpha(), 0f);
        assertFalse(activity.getSharedPreferences("Gold_time_boolean", Context.MODE_PRIVATE).getBoolean("three_boolean", true));

        // A second tap on the claimed tier pays nothing, and one_line adds 30: 12180 + 30 = 12210,
        // which the server confirms.
        activity.findViewById(R.id.three_line).performClick();
        activity.findViewById(R.id.one_line).performClick();
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12210"));
        assertEquals(12210, serverGold(10001));
    }

    @Test
    public void theServerRefusesATierClaimedTodayEvenWhenTheFlagIsLost() {
        open("10001", 10 * 60000L, "0696", "0701", "0710", "0706");
        activity.findViewById(R.id.two_line).performClick();
        LocalServerRule.await(() -> "领取成功，+60 金币".equals(ShadowToast.getTextOfLatestToast()));
        // Wiping the local flags and opening again shows that the server refuses the second claim:
        // the gold stays at 12000 + 60 = 12060.
        activity.getSharedPreferences("Gold_time_boolean", Context.MODE_PRIVATE).edit().clear().commit();
        open("10001", 10 * 60000L, "0696", "0701", "0710", "0706");
        activity.findViewById(R.id.two_line).performClick();
        LocalServerRule.await(() -> "今日已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12060, serverGold(10001));
    }

    @Test
    public void aNewDayFreesTheTiersClaimedBefore() {
        SharedPreferences flags = Robolectric.buildActivity(FragmentActivity.class).get()
                .getSharedPreferences("Gold_time_boolean", Context.MODE_PRIVATE);
        flags.edit().putBoolean("one_boolean", false).commit();
        // 86400000 ms is one day, so this gives yesterday's date in the format the fragment
        // stores.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        flags = Robolectric.buildActivity(FragmentActivity.class).get().getSharedPreferences("IndexNum", Context.MODE_PRIVATE);
        // A stored date of yesterday with an index of 7 should make the fragment start a new day
        // on open: the claimed tier becomes active again and the video index goes back to zero.
        flags.edit().putString("LastDate", yesterday).putInt("IndexNum", 7).commit();
        open("10001", 5 * 60000L, "0696", "0701", "0710", "0706");
        assertEquals(1f, activity.findViewById(R.id.one_line).getAlpha(), 0f);
        activity.findViewById(R.id.one_line).performClick();
        LocalServerRule.await(() -> serverGold(10001) == 12030);
        // The day's videos are counted from zero again: the first of the new day is number 1.
        activity.findViewById(R.id.GoLookVideo).performClick();
        assertEquals(1, fragment.idIndex);
    }

    @Test
    public void watchingTheBaiduVideoAddsTheAmountShown() {
        // The same key is passed in all four slots.
        open("10001", 0, "0710", "0710", "0710", "0710");
        LocalServerRule.await(() -> text(R.id.rewardgold_count).contains("150"));
        activity.findViewById(R.id.GoLookVideo).performClick();
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12150"));
        assertEquals("领取成功，+150 金币", ShadowToast.getTextOfLatestToast());
    }

    /** The three networks without an adapter here play the ad SDK's own stand-in video: each tap pays. */
    @Test
    public void eachTapOfAKeyWithoutAnAdapterPlaysAndCredits() {
        // Two taps each pay 150: 12000 becomes 12150, then 12300. Between them, adFailCount
        // reaches 1.
        open("10001", 0, "0696", "0701", "0706", "0696");
        LocalServerRule.await(() -> text(R.id.rewardgold_count).contains("150"));
        activity.findViewById(R.id.GoLookVideo).performClick();
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12150"));
        assertEquals("领取成功，+150 金币", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.GoLookVideo).performClick();
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12300"));
        assertEquals(12300, serverGold(10001));
        assertEquals(1, fragment.adFailCount);
    }

    @Test
    public void keysNoNetworkServesFailAndPayNothing() {
        // None of these keys serves a video: the fragment keeps retrying until adFailCount is 10,
        // shows no toast and leaves the server's 12000 untouched.
        open("10001", 0, "9996", "9997", "9998", "9999");
        LocalServerRule.await(() -> text(R.id.gold_num).equals("12000"));
        activity.findViewById(R.id.GoLookVideo).performClick();
        LocalServerRule.await(() -> fragment.adFailCount == 10);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(12000, serverGold(10001));
    }
}
