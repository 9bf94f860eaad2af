/*
 * Robolectric tests of the level screens reached from the personal tab. With the user logged in
 * and experience reset to 0, opening the tab fetches the experience from the local server, 260
 * here, and that value picks the level icon. The icon opens the rank centre, and its detail button
 * opens a history list that loads page by page. The second test makes the second history request
 * come back without data and checks that the page is asked for again.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade.MyLevelDetailActivity;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.grade.MyRankCenterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rank centre shows the level of the server's experience; its history is paged. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Before
    public void loggedIn() {
        Constant.uid = "10001";
        Constant.username = "xiaoming";
        // Starting from 0 lets the wait below tell when the server's 260 has arrived.
        Constant.experience = 0;
    }

    @Test
    public void rankCentreShowsTheLevelAndPagesTheHistory() {
        AppCompatActivity tab = MyTab.myTab();
        LocalServerRule.await(() -> Constant.experience == 260);
        // 260 experience maps to the third rank icon.
        assertEquals(R.drawable.rank3, shadowOf(((ImageView) tab.findViewById(R.id.levelIcon)).getDrawable()).getCreatedFromResId());
        MyRankCenterActivity rank = MyTab.tap(tab, R.id.levelIcon, MyRankCenterActivity.class);
        assertEquals("秀才", ((TextView) rank.findViewById(R.id.levelName)).getText().toString());
        assertEquals("LV.3秀才", ((TextView) rank.findViewById(R.id.currentLevel)).getText().toString());
        assertEquals("LV.4举人", ((TextView) rank.findViewById(R.id.nextLevel)).getText().toString());
        // The next level is reached at 500, the bar's maximum, so 500 - 260 leaves the 240 shown
        // as still needed.
        assertEquals("升级还需要 240 经验值", ((TextView) rank.findViewById(R.id.expNeed)).getText().toString());
        ProgressBar bar = rank.findViewById(R.id.levelProgressBar);
        assertEquals(500, bar.getMax());
        assertEquals(260, bar.getProgress());

        MyLevelDetailActivity detail = MyTab.tap(rank, R.id.level_detail, MyLevelDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.official_rv);
        // The first page holds ten records.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        MyTab.layout(detail, R.id.official_rv);
        assertEquals("学习课文 Lesson 1", MyTab.text(list, 0, R.id.wordEn));
        assertEquals("2026-12-14 09:00:00", MyTab.text(list, 0, R.id.time));
        assertEquals("+ 20", MyTab.text(list, 0, R.id.jingyan));
        // Laying the list out binds its last row, which asks for page 2; its three records bring
        // the count to 13.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 13);
        MyTab.layout(detail, R.id.official_rv);
        assertEquals("学习课文 Lesson 5", MyTab.text(list, 12, R.id.wordEn));
    }

    @Test
    public void aFailedPageOfTheHistoryIsAskedAgainOnRetry() throws Exception {
        // asked collects the page parameter of each request to the history path, in order.
        List<String> asked = MyTab.failSecondRequest(server, "/credits/getExpRecords.jsp");
        MyLevelDetailActivity detail = MyTab.tap(MyTab.tap(MyTab.myTab(), R.id.levelIcon, MyRankCenterActivity.class),
                R.id.level_detail, MyLevelDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.official_rv);
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        // Page 2 comes back without data; binding the last row again retries it.
        MyTab.retry(detail, R.id.official_rv, asked);
        // Page 1 was requested once and page 2 twice, once for the empty answer and once for the
        // retry, with no request beyond that.
        assertEquals(asList("1", "2", "2"), asked);
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 13);
    }
}
