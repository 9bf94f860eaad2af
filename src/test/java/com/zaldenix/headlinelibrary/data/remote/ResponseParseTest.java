/*
 * Parses literal JSON into each response class with one Gson and checks both outcomes of its
 * SingleParser: the value parse() emits on success and the error message otherwise. value unwraps
 * a success. error turns the result into a completion with ignoreElement and reads the message of
 * the Throwable it returns.
 */
package com.zaldenix.headlinelibrary.data.remote;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.google.gson.Gson;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.data.model.RecordEvaluate;
import com.zaldenix.module.toolbox.SingleParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Each response holder of AIService, AppsService and CmsService, parsed as Gson reads it. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParseTest {
    /**
     * Gson keeps no per-call state, so one static instance serves every test.
     */
    private static final Gson GSON = new Gson();

    /**
     * Passes only if parse() emits a value; an error is rethrown by blockingGet and fails the
     * test.
     */
    private static <T> T value(String json, Class<? extends SingleParser<T>> type) {
        return GSON.fromJson(json, type).parse().blockingGet();
    }

    private static String error(String json, Class<? extends SingleParser<?>> type) {
        // Completable.blockingGet returns the error instead of throwing it. On a successful parse
        // it returns null, so getMessage would throw a NullPointerException.
        return GSON.fromJson(json, type).parse().ignoreElement().blockingGet().getMessage();
    }

    @Test
    public void aiService() {
        assertEquals("http://x/a.mp3", value("{\"result\":\"1\",\"URL\":\"http://x/a.mp3\"}", AIResponse.ComposeAudio.class));
        // A failed result with no message field gives an empty message, not null.
        assertEquals("", error("{\"result\":\"0\"}", AIResponse.ComposeAudio.class));
        assertEquals("你好", value("{\"result\":\"1\",\"sen\":\"你好\"}", AIResponse.GetTranslate.class));
        assertEquals("busy", error("{\"result\":\"0\",\"message\":\"busy\"}", AIResponse.GetTranslate.class));
        // UpdateRecommend succeeds only on result 200, where blockingGet gives null. Result 1
        // gives the error carrying the message field.
        assertEquals(null, GSON.fromJson("{\"result\":200}", AIResponse.UpdateRecommend.class).parse().blockingGet());
        assertEquals("no", GSON.fromJson("{\"result\":1,\"message\":\"no\"}", AIResponse.UpdateRecommend.class)
                .parse().blockingGet().getMessage());
        List<RecordEvaluate> records = value("{\"result\":1,\"size\":\"1\",\"data\":[{\"sentence\":\"Hi\",\"score\":\"80\"}]}",
                AIResponse.GetRecordEvaluate.class);
        assertEquals("80", records.get(0).score);
        // With no message field at all, this parser's error message is null, unlike ComposeAudio's
        // empty string.
        assertEquals(null, error("{\"result\":0}", AIResponse.GetRecordEvaluate.class));
    }

    @Test
    public void appsService() {
        // With two entries, the first in data order, 5002, is returned.
        assertEquals("5002", value("{\"total\":2,\"data\":[{\"id\":\"5002\"},{\"id\":\"5001\"}]}", AppsResponse.GetTitle.class).id);
        // An empty data list becomes the fixed message "nothing found!".
        assertEquals("nothing found!", error("{\"total\":0,\"data\":[]}", AppsResponse.GetTitle.class));
        assertEquals("/a.pdf", value("{\"exists\":true,\"path\":\"/a.pdf\"}", AppsResponse.GetPDFInfo.class));
        // exists false fails even though a path is present.
        assertEquals("pdf not exist.", error("{\"exists\":false,\"path\":\"/a.pdf\"}", AppsResponse.GetPDFInfo.class));
        // A recommend response with no data field gives an empty list, not null.
        Pair<String, List<Headline>> recommend = value("{\"result\":200,\"recommendId\":\"r1\"}", AppsResponse.GetRecommend.class);
        assertEquals("r1", recommend.first);
        assertEquals(0, recommend.second.size());
        assertEquals("late", error("{\"result\":500,\"message\":\"late\"}", AppsResponse.GetRecommend.class));
    }

    @Test
    public void cmsService() {
        assertEquals(1, value("{\"total\":1,\"data\":[{\"id\":\"5001\"}]}", CmsResponse.GetHeadlines.class).size());
        // total 0 with no data field gives the same "nothing found!" as an empty list.
        assertEquals("nothing found!", error("{\"total\":0}", CmsResponse.GetHeadlines.class));
        String sentences = "{\"data\":[{\"Sentence\":\"Hi.\",\"sentence_cn\":\"你好。\",\"Timing\":\"1.5\"}]}";
        // All three detail classes read the same keys, including the capitalised Sentence and
        // Timing, so one JSON serves all of them, and each fails on an empty list.
        for (Class<? extends SingleParser<List<HeadlineDetail>>> type : List.of(
                CmsResponse.GetDetail.class, CmsResponse.GetBBCDetail.class, CmsResponse.GetNewsDetail.class)) {
            HeadlineDetail detail = value(sentences, type).get(0);
            assertEquals("Hi.", detail.sentence);
            assertEquals("你好。", detail.sentenceCn);
            assertEquals("1.5", detail.timing);
            assertEquals("no sentences", error("{\"data\":[]}", type));
        }
        assertEquals("r2", value("{\"result\":200,\"recommendId\":\"r2\",\"data\":[]}", CmsResponse.GetRecommend.class).first);
    }
}
