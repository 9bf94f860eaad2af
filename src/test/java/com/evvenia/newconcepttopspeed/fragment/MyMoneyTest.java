/*
 * Opens the cash-records screen from the My tab's mymoney row while logged in. It checks the
 * balance, the first page of ten records, and the second page of two, which the footer fetches.
 * After that second page the footer reports that nothing more remains.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyMoneyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cash records: the balance, a page of records, and the next page from the footer. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * The records are served for uid 10001. Logged out, the mymoney row would start the login
     * screen instead, as MyFragmentTest shows.
     */
    @Before
    public void loggedIn() {
        Constant.uid = "10001";
        Constant.username = "xiaoming";
    }

    @Test
    public void balanceAndRecordsPageByPage() {
        MyMoneyActivity activity = MyTab.row(R.id.mymoney, MyMoneyActivity.class);
        RecyclerView list = activity.findViewById(R.id.money_rv);
        TextView footer = activity.findViewById(R.id.loading);
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("3.50", ((TextView) activity.findViewById(R.id.money)).getText().toString());
        assertEquals("点击加载更多", footer.getText().toString());
        // Rows get view holders only after a layout pass; without it, MyTab.text would find no
        // holder.
        MyTab.layout(activity, R.id.money_rv);
        assertEquals("+ 0.5元", MyTab.text(list, 0, R.id.money_num));
        assertEquals("阅读奖励", MyTab.text(list, 0, R.id.end_text));
        assertEquals("2026-12-14", MyTab.text(list, 0, R.id.end_texttime));
        // Row 3 is a withdrawal, shown as a minus amount without the space that follows the plus
        // sign on gains.
        assertEquals("-2.0元", MyTab.text(list, 3, R.id.money_num));
        assertEquals("提现", MyTab.text(list, 3, R.id.end_text));

        // The tap fetches the next page. A count of 10 + 2 = 12 shows that the page was appended
        // rather than replacing the first.
        activity.findViewById(R.id.loading_loadend).performClick();
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("没有更多了", footer.getText().toString());
    }
}
