/*
 * Wraps JSON replies from the apps host; each parse() reduces the decoded fields to one value in
 * an RxJava Single or fails with a Throwable.
 */
package com.zaldenix.headlinelibrary.data.remote;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.module.toolbox.SingleParser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface AppsResponse {
    class GetTitle implements SingleParser<Headline> {
        @SerializedName("total")
        public int total;
        @SerializedName("data")
        public List<Headline> data;

        @Override
        public Single<Headline> parse() {
            // Only the first headline is emitted; a null or empty list fails with "nothing
            // found!", and total is not consulted.
            if (data != null && data.size() > 0) {
                return Single.just(data.get(0));
            } else {
                return Single.error(new Throwable("nothing found!"));
            }
        }
    }

    class GetPDFInfo implements SingleParser<String> {
        @SerializedName("exists")
        public boolean exists;
        @SerializedName("path")
        public String path;

        @Override
        public Single<String> parse() {
            // When exists is false the error is raised even if a path was sent.
            if (exists) {
                return Single.just(path);
            } else {
                return Single.error(new Throwable("pdf not exist."));
            }
        }
    }

    class GetRecommend implements SingleParser<Pair<String, List<Headline>>> {
        @SerializedName("result")
        public int result;
        @SerializedName("recommendId")
        public String recommendId;
        @SerializedName("message")
        public String message;
        @SerializedName("data")
        public List<Headline> data;

        @Override
        public Single<Pair<String, List<Headline>>> parse() {
            if (result == 200) {
                // A null list is replaced by reassigning the field, so subscribers get an empty
                // list rather than null, while recommendId may still be null.
                if (data == null) {
                    data = new ArrayList<>();
                }
                return Single.just(Pair.create(recommendId, data));
            } else {
                return Single.error(new Throwable(message));
            }
        }
    }
}
