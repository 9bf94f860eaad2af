/*
 * Robolectric test of the downloads screen, which lists lessons built from sentence rows in the
 * app database. The test seeds the database on a worker thread, then opens the screen from the
 * personal tab. It checks that sentences are grouped into one row per lesson and that tapping a
 * row opens that lesson. Confirmed long presses then delete lessons one by one until the list is
 * empty.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.MyApplication;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.DownLoadActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.sql.DataBase;
import com.evvenia.newconcepttopspeed.sql.SentenceBean_SQL;
import com.evvenia.newconcepttopspeed.sql.SqlAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Downloaded lessons from the database: one row per lesson, opened by a tap, deleted by a long press. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadTest {

    /**
     * Builds one stored sentence. paraId is always 1 and the text comes from idIndex, so sentences
     * of one lesson differ only by idIndex, while voaid, type and the titles identify the lesson.
     */
    private static SentenceBean_SQL sentence(int voaid, int lesson, String type, String idIndex, String en, String cn) {
        SentenceBean_SQL s = new SentenceBean_SQL();
        s.voaid = voaid;
        s.lesson = lesson;
        s.type = type;
        s.paraId = "1";
        s.idIndex = idIndex;
        s.titleEn = en;
        s.titleCn = cn;
        s.sentence = "Sentence " + idIndex;
        return s;
    }

    /**
     * Runs the database work on its own thread and joins it, so every write is finished before the
     * screen opens and no query runs on the test thread.
     */
    private static void inDatabase(java.util.function.Consumer<SqlAPI> work) throws InterruptedException {
        Thread t = new Thread(() -> work.accept(DataBase.getInstence(MyApplication.getContext()).API()));
        t.start();
        t.join();
    }

    @Test
    public void downloadsAreListedOpenedAndDeleted() throws Exception {
        inDatabase(api -> {
            // Deletes every stored lesson by each sentence's voaid, so the counts below depend
            // only on the three rows inserted here.
            for (SentenceBean_SQL s : api.getSentenceAll()) {
                api.deleteUserById(s.voaid);
            }
            // Two sentences of lesson 10010 and one of lesson 27801 must collapse into two list
            // rows.
            api.insertOriSentence(sentence(10010, 1, "uk", "1", "Excuse me!", "对不起"));
            api.insertOriSentence(sentence(10010, 1, "uk", "2", "Excuse me!", "对不起"));
            api.insertOriSentence(sentence(27801, 1, "youth", "1", "Hello", "你好"));
        });
        DownLoadActivity activity = MyTab.row(R.id.download, DownLoadActivity.class);
        LocalServerRule.await(() -> ((RecyclerView) activity.findViewById(R.id.mydown_rv)).getAdapter() != null);
        RecyclerView list = MyTab.layout(activity, R.id.mydown_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row order is not fixed, so the uk row is found by its label and the youth row is the
        // other index, 1 - uk.
        int uk = MyTab.text(list, 0, R.id.type_down).equals("英音") ? 0 : 1;
        // The English line is the lesson number, two spaces, then the stored titleEn.
        assertEquals("Lesson 1  Excuse me!", MyTab.text(list, uk, R.id.tit_en));
        assertEquals("对不起", MyTab.text(list, uk, R.id.tit_cn));
        assertEquals("青少版", MyTab.text(list, 1 - uk, R.id.type_down));

        list.findViewHolderForAdapterPosition(uk).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UkOriDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(10010, Constant.voaId);
        assertEquals(1, Constant.lessonId);

        // Deleting the uk lesson leaves only the youth lesson, now at position 0, so the list is
        // laid out again before it is read.
        list.findViewHolderForAdapterPosition(uk).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        MyTab.layout(activity, R.id.mydown_rv);
        assertEquals("Hello", MyTab.text(list, 0, R.id.tit_en));

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the last lesson leaves the list with no adapter at all, and a toast reports
        // that there are no downloads.
        LocalServerRule.await(() -> list.getAdapter() == null);
        assertEquals("暂无下载文章", ShadowToast.getTextOfLatestToast());
    }
}
