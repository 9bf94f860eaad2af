/*
 * Builds one process-wide OkHttp client and Retrofit instance and exposes the library's server
 * calls as RxJava Singles and Completables. Every request passes an interceptor that can move it
 * to another scheme, host and port named by a system property read per request. Each response goes
 * through its parse method, which decides success or error, and the recommend calls add an MD5
 * sign of the uid joined to another value.
 */
package com.zaldenix.headlinelibrary.data;

import android.util.Pair;

import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.data.model.StreamTypeInfo;
import com.zaldenix.headlinelibrary.data.remote.AIResponse;
import com.zaldenix.headlinelibrary.data.remote.AIService;
import com.zaldenix.headlinelibrary.data.remote.AppsResponse;
import com.zaldenix.headlinelibrary.data.remote.AppsService;
import com.zaldenix.headlinelibrary.data.remote.CmsResponse;
import com.zaldenix.module.commonvar.CommonVars;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The library's access to its servers. When the system property "newconcept.server" is set (for
 * example "http://127.0.0.1:8080"), every request goes to that host and port, path and query
 * unchanged, as the app's own requests do.
 */
public class DataManager {
    /**
     * Eager singleton: the client and both services are built when the class loads.
     */
    private static final DataManager INSTANCE = new DataManager();

    /**
     * The interceptor runs redirect on every request, so setting or clearing the property affects
     * the next call without rebuilding the client.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();
    /**
     * The base URL is read from CommonVars.domain once, when the singleton is built.
     */
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(AppsService.endPoint(CommonVars.domain))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    private final AppsService apps = retrofit.create(AppsService.class);
    private final AIService ai = retrofit.create(AIService.class);

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient okHttpClient() {
        return client;
    }

    /** The headline with this id. */
    public Single<Headline> getHeadline(String id) {
        // Sends the title endpoint address, the id and "json"; flatMap hands the response to
        // GetTitle.parse, which yields the headline or an error.
        return apps.getVoaTitle(AppsService.endPoint(CommonVars.domain) + AppsService.TITLE, id, "json")
                .flatMap(AppsResponse.GetTitle::parse);
    }

    /** A headline's sentences, each marked with the headline's id and type. */
    public Single<List<HeadlineDetail>> getDetails(Headline headline) {
        // GetDetail.parse turns a missing or empty sentence list into an error, so map only runs
        // with at least one detail.
        return apps.getDetails(AppsService.endPoint(CommonVars.domain) + AppsService.DETAIL, headline.id, "json")
                .flatMap(CmsResponse.GetDetail::parse)
                .map(details -> {
                    // Stamps each sentence in place, overwriting any id or type it was parsed
                    // with.
                    for (HeadlineDetail detail : details) {
                        detail.headlineId = headline.id;
                        detail.type = headline.type;
                    }
                    return details;
                });
    }

    public Single<StreamTypeInfo> getStreamType(int catid) {
        return apps.getStreamType(AppsService.endPoint(CommonVars.domain) + AppsService.STREAM_TYPE, catid);
    }

    /** A page of videos recommended to the user after one of appType: (recommendId, videos). */
    public Single<Pair<String, List<Headline>>> getRecommend(int uid, String userName, String appType, int page, int userVip) {
        // username and vip travel in a separate map alongside the fixed parameters.
        HashMap<String, String> extra = new HashMap<>();
        extra.put("username", userName);
        extra.put("vip", String.valueOf(userVip));
        // Asks for page size 10; the sign is the MD5 of uid and appType joined, so uid 5 with
        // appType "news" signs "5news".
        return apps.getRecommend(AppsService.endPoint(CommonVars.domain) + AppsService.RECOMMEND, uid, page, 10,
                appType, sign(uid + appType), extra)
                .flatMap(AppsResponse.GetRecommend::parse);
    }

    /** Reports that the user opened videoId (of kind name) from the recommendation recommendId. */
    public Completable updateRecommend(int uid, String recommendId, String sourceId, String videoId, String name) {
        // Signed with the MD5 of uid followed by recommendId; UpdateRecommend.parse turns the
        // response into completion or an error.
        return ai.updateRecommend(AIService.endPoint(CommonVars.domain) + AIService.UPDATE_RECOMMEND, uid,
                recommendId, sourceId, videoId, name, sign(uid + recommendId))
                .flatMapCompletable(AIResponse.UpdateRecommend::parse);
    }

    /** MD5 (hex) of the text. */
    static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger(1, ...) reads the digest as positive and %032x pads with zeros, so the
            // result is always 32 hex digits even when the first byte is below 16.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // MD5 and UTF-8 are required on every Java platform, so this path is not expected; it
            // turns the checked exceptions into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private static Request redirect(Request request) {
        // Read on every request; unset or empty leaves the request untouched.
        String server = System.getProperty("newconcept.server");
        if (server == null || server.isEmpty()) {
            return request;
        }
        // HttpUrl.get throws IllegalArgumentException when the property is not a full http or
        // https URL.
        HttpUrl to = HttpUrl.get(server);
        // Only scheme, host and port change: a request for /a?b=1 keeps that path and query but
        // goes to the property's host and port.
        return request.newBuilder()
                .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                .build();
    }
}
