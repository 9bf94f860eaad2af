/*
 * Checks the Room sentence table through SqlAPI: inserting rows, selecting by voaid, listing all,
 * updating one and deleting by voaid. row builds a full "uk" sentence with fixed timings and a
 * Chinese line made from the English one, e.g. "Yes?" gives "Yes?（译）". Each batch of calls goes
 * through off so it runs off the main thread.
 */
package com.evvenia.newconcepttopspeed.sql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    private static SentenceBean_SQL row(int voaid, int lesson, String paraId, String idIndex, String sentence) {
        SentenceBean_SQL s = new SentenceBean_SQL();
        s.voaid = voaid;
        s.lesson = lesson;
        s.type = "uk";
        s.paraId = paraId;
        s.idIndex = idIndex;
        s.titleEn = "Lesson " + lesson;
        s.titleCn = "第" + lesson + "课";
        s.timing = 1.5;
        s.endTiming = 3.25;
        s.sentence = sentence;
        s.sentenceCn = sentence + "（译）";
        return s;
    }

    // Room refuses queries on the main thread, where Robolectric runs the test; the app calls it from
    // worker threads too.
    private static <T> T off(Callable<T> work) throws Exception {
        // A new single-thread executor per call; get() waits and rethrows a failure of the work
        // wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void storesReadsUpdatesAndDeletesLessons() throws Exception {
        DataBase db = DataBase.getInstence(RuntimeEnvironment.getApplication());
        SqlAPI api = db.API();
        List<SentenceBean_SQL> lesson1 = off(() -> {
            // Cleared first, as the single instance may already hold rows from other tests.
            db.clearAllTables();
            api.insertOriSentence(row(1001, 1, "1", "1", "Excuse me!"));
            api.insertOriSentence(row(1001, 1, "1", "2", "Yes?"));
            api.insertOriSentence(row(1002, 2, "1", "1", "Is this your pen?"));
            return api.selectVoaId_sentence(1001);
        });
        assertEquals(2, lesson1.size());
        // The test doesn't rely on row order; it picks the row whose idIndex is "1".
        SentenceBean_SQL first = lesson1.get(0).idIndex.equals("1") ? lesson1.get(0) : lesson1.get(1);
        assertEquals("Excuse me!", first.getSentence());
        assertEquals("Excuse me!（译）", first.getSentenceCn());
        assertEquals("uk", first.getType());
        assertEquals(1, first.getLesson());
        assertEquals("第1课", first.getTitleCn());
        assertEquals(3.25, first.endTiming, 0);
        assertEquals(3, off(api::getSentenceAll).size());

        // Same voaid, paraId and idIndex as the stored 1002 row; only sentenceCn differs, and the
        // test expects the update to replace it.
        SentenceBean_SQL changed = row(1002, 2, "1", "1", "Is this your pen?");
        changed.sentenceCn = "这是你的钢笔吗？";
        List<SentenceBean_SQL> after = off(() -> {
            api.upDateSentence(changed);
            // Deleting voaid 1001 removes both of its rows, leaving one: 1002 with the new
            // translation.
            api.deleteUserById(1001);
            return api.getSentenceAll();
        });
        assertEquals(1, after.size());
        assertEquals(1002, after.get(0).getVoaid());
        assertEquals("这是你的钢笔吗？", after.get(0).getSentenceCn());
    }
}
