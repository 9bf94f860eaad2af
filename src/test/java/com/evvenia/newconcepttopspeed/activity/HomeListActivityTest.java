/*
 * Opens a book's lesson list for the uk, us and youth types through Constant statics. It checks
 * row counts, the odd-lessons switch and its persistence, the collapsible intro, and the values a
 * tapped row writes to Constant before a detail screen starts. open sets type and book, builds the
 * activity and waits for the server-backed rows. awaitRows lays the list out tall enough for every
 * row to have a holder, which row, rowView and tapRow need. The public static helpers can be
 * called from other test classes.
 */
package com.evvenia.newconcepttopspeed.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

/** The lesson list of a book: the odd-lessons switch, the intro, and a row's hand-over. */
@RunWith(RobolectricTestRunner.class)
public class HomeListActivityTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Before
    public void reset() {
        Constant.uid = "0";
        Constant.home_type = "uk";
        Constant.book = 1;
    }

    /**
     * The 1080 by 20000 px layout binds a holder for every row. findViewHolderForAdapterPosition
     * returns null for an unbound position, and rowView would then throw.
     */
    public static void awaitRows(HomeListActivity list) {
        RecyclerView rv = list.findViewById(R.id.home_rv);
        LocalServerRule.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }

    public static String text(HomeListActivity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    private static View rowView(HomeListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.home_rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** "number|English|Chinese" of the row at the position. */
    public static String row(HomeListActivity list, int position) {
        // Example: "02|Lesson 3  Please send me a car...|…". The number is zero-padded and the
        // English title is cut short with "...".
        View row = rowView(list, position);
        return ((TextView) row.findViewById(R.id.item_xuhao)).getText() + "|"
                + ((TextView) row.findViewById(R.id.item_view)).getText() + "|"
                + ((TextView) row.findViewById(R.id.item_view_title)).getText();
    }

    private static HomeListActivity open(String type, int book) {
        // Type and book must be set before the build, because the activity reads them as it is
        // created.
        Constant.home_type = type;
        Constant.book = book;
        HomeListActivity list = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        awaitRows(list);
        return list;
    }

    private static int rows(HomeListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.home_rv)).getAdapter().getItemCount();
    }

    private static int icon(HomeListActivity list) {
        // getCreatedFromResId tells which drawable resource, off or on, the Switch image was set
        // from.
        return shadowOf(((ImageView) list.findViewById(R.id.Switch)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchShowsOddLessonsAndIsKeptOnReopen() {
        // Uk book 2 has six lessons. With the switch on, three remain. Row 1 is numbered 02 but
        // shows Lesson 3, so the number counts rows while the title keeps its lesson number.
        HomeListActivity list = open("uk", 2);
        assertEquals(6, rows(list));
        assertEquals(R.drawable.off, icon(list));

        list.findViewById(R.id.Switch).performClick();
        awaitRows(list);
        assertEquals(3, rows(list));
        assertEquals("3", text(list, R.id.home_num));
        assertEquals(R.drawable.on, icon(list));
        assertEquals("02|Lesson 3  Please send me a car...|请给我寄一张明信片", row(list, 1));
        // The filtered list is also stored in Constant.ukDataDTOList, where the detail screens
        // read their lesson list.
        assertEquals(3, Constant.ukDataDTOList.size());
        list.finish();

        // A new instance opens with three rows and the on icon, so the switch state outlives the
        // activity. Turning it off brings back all six.
        HomeListActivity again = open("uk", 2);
        assertEquals(3, rows(again));
        assertEquals(R.drawable.on, icon(again));
        again.findViewById(R.id.Switch).performClick();
        awaitRows(again);
        assertEquals(6, rows(again));
        assertEquals(R.drawable.off, icon(again));
    }

    @Test
    public void introExpandsAndCollapses() {
        HomeListActivity list = open("us", 3);
        assertEquals("新概念美音版 - 第三册", text(list, R.id.title_home_list));
        TextView intro = list.findViewById(R.id.jianjie);
        assertEquals(true, text(list, R.id.jianjie).startsWith("第三册(培养技能)提高班"));
        // The collapsed intro is fixed at 130 px. The detail link toggles it to WRAP_CONTENT and
        // back, switching its own label each time.
        assertEquals(130, intro.getLayoutParams().height);

        list.findViewById(R.id.jianjie_detail).performClick();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, intro.getLayoutParams().height);
        assertEquals(" ▲ 收起", text(list, R.id.jianjie_detail));

        list.findViewById(R.id.jianjie_detail).performClick();
        assertEquals(130, intro.getLayoutParams().height);
        assertEquals("查看详情", text(list, R.id.jianjie_detail));
    }

    private static Intent tapRow(HomeListActivity list, int position) {
        rowView(list, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void rowHandsTheLessonOverThroughConstant() {
        // Row 3 of uk book 3 is Lesson 4. voaid_quan 3004 matches book times 1000 plus the lesson,
        // voaId 30040 is that times ten, and homeidPosition is the row position. The full titles
        // are stored without truncation.
        HomeListActivity uk = open("uk", 3);
        assertEquals("04|Lesson 4  The double life of A...|阿尔弗雷德·布洛格斯的双重生活", row(uk, 3));
        Intent started = tapRow(uk, 3);
        assertEquals(UkOriDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3004, Constant.voaid_quan);
        assertEquals(30040, Constant.voaId);
        assertEquals(4, Constant.lessonId);
        assertEquals(3, Constant.homeidPosition);
        assertEquals("The double life of Alfred Bloggs", Constant.AllTitleEn);
        assertEquals("阿尔弗雷德·布洛格斯的双重生活", Constant.AllTitleCn);

        // For us, voaId equals voaid_quan (4002), with no extra factor of ten.
        HomeListActivity us = open("us", 4);
        assertEquals(UkOriDetailActivity.class.getName(), tapRow(us, 1).getComponent().getClassName());
        assertEquals(4002, Constant.voaid_quan);
        assertEquals(4002, Constant.voaId);
        assertEquals(2, Constant.lessonId);

        // Youth book 289, row 3 gives 28904 for both ids, which matches book times 100 plus the
        // lesson, and it opens PointOriDetailActivity instead.
        HomeListActivity youth = open("youth", 289);
        assertEquals("04|5B Unit 4 What are you doing a...|5B 第4单元 周末你和朋友们做什么？", row(youth, 3));
        started = tapRow(youth, 3);
        assertEquals(PointOriDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(28904, Constant.voaid_quan);
        assertEquals(28904, Constant.voaId);
        assertEquals(3, Constant.homeidPosition);
        assertEquals("5B Unit 4 What are you doing at the weekend with your friends?", Constant.AllTitleEn);
    }
}
