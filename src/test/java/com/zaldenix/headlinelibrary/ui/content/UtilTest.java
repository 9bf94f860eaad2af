/*
 * Calls Util's static helpers directly with fixed inputs and pins their results: clock and date
 * strings, reading speed, the start and finish of a study record, the conversion of sentences into
 * subtitles, share source ids and app store links. Each test stands alone. The last test records
 * intents through a ContextWrapper whose startActivity stores them instead of launching anything.
 */
package com.zaldenix.headlinelibrary.ui.content;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.content.Intent;

import com.zaldenix.headlinelibrary.Constant;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.data.model.StudyRecord;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class UtilTest {
    @Test
    public void formatTimeGivesMinutesAndSecondsWithoutCappingMinutes() {
        assertEquals("00:00", Util.formatTime(0));
        assertEquals("01:05", Util.formatTime(65));
        // 3725 seconds is 62 minutes and 5 seconds, and the minutes are not folded into hours.
        assertEquals("62:05", Util.formatTime(3725));
    }

    @Test
    public void newsTimeShowsTheHourForTodayAndTheDayOtherwise() {
        Calendar today = Calendar.getInstance();
        // Today's date at 00:05, so the time falls inside today whenever the test runs;
        // getNewsTime is given seconds, hence the division by 1000.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);
        assertEquals("00:05", Util.getNewsTime(today.getTimeInMillis() / 1000));
        Calendar before = Calendar.getInstance();
        // A date other than today comes back as year-month-day instead of a clock time.
        before.set(2020, Calendar.MARCH, 9, 10, 0);
        assertEquals("2020-03-09", Util.getNewsTime(before.getTimeInMillis() / 1000));
    }

    @Test
    public void speedIsWordsPerSecondOfTheSession() {
        StudyRecord record = new StudyRecord();
        record.wordCount = 90;
        record.startTime = "2026-01-01 10:00:00";
        record.endTime = "2026-01-01 10:01:00";
        // 90 words over 60 seconds is 1.5, and the expected 1 shows the fraction is dropped; over
        // 30 seconds it gives exactly 3.
        assertEquals(1, Util.calculateSpeed(record));
        record.endTime = "2026-01-01 10:00:30";
        assertEquals(3, Util.calculateSpeed(record));
        record.endTime = record.startTime;
        // A zero-length session gives 0 instead of dividing by zero, and an end time that does not
        // parse also gives 0.
        assertEquals(0, Util.calculateSpeed(record));
        record.endTime = "not a time";
        assertEquals(0, Util.calculateSpeed(record));

        StudyRecord started = Util.initialize("5001");
        Util.accomplish(started, "NEWS", "1", 2, 40, 10001, 3, 5);
        // The lesson passed as "NEWS" is stored lower-cased.
        assertEquals("news", started.lesson);
        assertEquals("2", started.testMode);
        // Only the date part of the end time is compared, because the seconds of "now" can differ
        // between accomplish and this line.
        assertEquals(Constant.SDF.format(new java.util.Date()).substring(0, 10), started.endTime.substring(0, 10));
    }

    @Test
    public void transformMakesOneSubtitlePerSentence() {
        List<HeadlineDetail> sentences = Arrays.asList(
                new HeadlineDetail("3.2", "1", "1", "机器人。", "12.5", "A robot  cooks", "5001", "news"),
                new HeadlineDetail("", "1", "2", "", "", "", "5001", "news"));
        // The second argument becomes each subtitle's mode.
        List<ChForeignSubtitle> subtitles = Util.transform(sentences, 1);
        assertEquals(2, subtitles.size());
        assertEquals(1, subtitles.get(0).mode);
        // The start time "12.5" seconds is stored as 12500 milliseconds.
        assertEquals(12500, subtitles.get(0).mStartTime);
        assertEquals("A robot  cooks", subtitles.get(0).mForeignContent);
        assertEquals("机器人。", subtitles.get(0).mChContent);
        // "A robot  cooks" counts 4 words for three real ones, so the count splits on single
        // spaces and the empty piece between the two spaces counts too.
        assertEquals(4, subtitles.get(0).wordCount);
        // An empty start time gives 0 and empty foreign text gives 0 words, with no exception.
        assertEquals(0, subtitles.get(1).mStartTime);
        assertEquals(0, subtitles.get(1).wordCount);
    }

    @Test
    public void platformSourceIds() {
        for (String platform : new String[]{"QQ", "Wechat", "WechatFavorite"}) {
            assertEquals(41, Util.getPlatformSRId(platform));
        }
        for (String platform : new String[]{"QZone", "WechatMoments", "SinaWeibo", null}) {
            // Every other name, null included, gets the second id.
            assertEquals(19, Util.getPlatformSRId(platform));
        }
    }

    @Test
    public void anAlbumOpensItsStorePageAndAnUnlistedOneNothing() {
        List<Intent> started = new ArrayList<>();
        // No base context is needed because the only call made on it, startActivity, is
        // overridden.
        ContextWrapper context = new ContextWrapper(null) {
            @Override
            public void startActivity(Intent intent) {
                started.add(intent);
            }
        };
        Util.goAppStore("ted", context);
        Util.goAppStore("cooking", context);
        // "cooking" has no store page, so only the "ted" call started an activity.
        assertEquals(1, started.size());
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.TEDVideo", started.get(0).getDataString());
    }
}
