/*
 * Gson response shapes for content endpoints, each turning itself into a Single through parse:
 * success when the data list arrived, an error otherwise. The detail classes share Sentences'
 * parsing and differ only in type.
 */
package com.zaldenix.headlinelibrary.data.remote;

import com.google.gson.annotations.SerializedName;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.module.toolbox.SingleParser;

import io.reactivex.Single;

import java.util.List;

public interface CmsResponse {
    class GetHeadlines implements SingleParser<List<Headline>> {
        @SerializedName("total")
        public int total;
        @SerializedName("data")
        public List<Headline> data;

        @Override
        public Single<List<Headline>> parse() {
            // Only a null list is an error here; an empty list succeeds.
            if (data != null) {
                return Single.just(data);
            } else {
                return Single.error(new Throwable("nothing found!"));
            }
        }
    }

    /** A headline's sentences. */
    class Sentences implements SingleParser<List<HeadlineDetail>> {
        @SerializedName("data")
        public List<HeadlineDetail> data;

        @Override
        public Single<List<HeadlineDetail>> parse() {
            // Unlike GetHeadlines, an empty list is an error too, so callers always get at least
            // one sentence.
            if (data != null && data.size() > 0) {
                return Single.just(data);
            } else {
                return Single.error(new Throwable("no sentences"));
            }
        }
    }

    class GetBBCDetail extends Sentences {
    }

    class GetDetail extends Sentences {
    }

    class GetNewsDetail extends Sentences {
    }

    class GetRecommend extends AppsResponse.GetRecommend {
    }
}
