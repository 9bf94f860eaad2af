/*
 * Wraps JSON replies from the AI service calls, each class turning its decoded fields into an
 * RxJava Single or Completable through parse(). Each parse checks one result field against a fixed
 * value and otherwise emits an error. Two classes compare result as the string "1", while the
 * other two read it as an int and compare with 200 or 1.
 */
package com.zaldenix.headlinelibrary.data.remote;

import com.google.gson.annotations.SerializedName;
import com.zaldenix.headlinelibrary.data.model.RecordEvaluate;
import com.zaldenix.module.toolbox.CompletableParser;
import com.zaldenix.module.toolbox.SingleParser;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface AIResponse {
    class ComposeAudio implements SingleParser<String> {
        @SerializedName("URL")
        public String url;
        @SerializedName("result")
        public String result;
        /**
         * Starts as an empty string instead of null, so a reply without a message field still
         * yields an error whose message is "".
         */
        @SerializedName("message")
        public String message = "";

        @Override
        public Single<String> parse() {
            // Putting the literal first means a null result goes to the error branch instead of
            // throwing.
            if ("1".equals(result)) {
                return Single.just(url);
            } else {
                return Single.error(new Throwable(message));
            }
        }
    }

    class GetTranslate implements SingleParser<String> {
        @SerializedName("result")
        public String result;
        @SerializedName("sen")
        public String sen;
        @SerializedName("message")
        public String message;

        @Override
        public Single<String> parse() {
            if ("1".equals(result)) {
                return Single.just(sen);
            } else {
                return Single.error(new Throwable(message));
            }
        }
    }

    class UpdateRecommend implements CompletableParser {
        @SerializedName("result")
        public int result;
        @SerializedName("message")
        public String message;

        @Override
        public Completable parse() {
            // Only 200 completes; a result of 1, which the other int parser here accepts, produces
            // an error.
            if (result == 200) {
                return Completable.complete();
            } else {
                return Completable.error(new Throwable(message));
            }
        }
    }

    class GetRecordEvaluate implements SingleParser<List<RecordEvaluate>> {
        @SerializedName("result")
        public int result;
        @SerializedName("size")
        public String size;
        @SerializedName("data")
        public List<RecordEvaluate> data;

        @Override
        public Single<List<RecordEvaluate>> parse() {
            if (result == 1) {
                return Single.just(data);
            } else {
                // This error carries no message, and the size field plays no part in parsing.
                return Single.error(new Throwable());
            }
        }
    }
}
