/*
 * Builds one Retrofit ApiService, shared by every model class, on first use. getRequest calls init
 * when the field is still null; init is synchronized and checks again, so concurrent first calls
 * build a single client. An OkHttp interceptor passes every outgoing request through redirect,
 * which rewrites its scheme, host and port when the system property names another server.
 */
package com.evnetix.rewardgold.model;

import com.evnetix.rewardgold.GoldConstant;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the reward-gold module. Each call names its full URL; when the system
 * property {@value #SERVER} is set (the same setting the app reads, e.g. "http://127.0.0.1:8080"),
 * every request goes to that host and port instead, with its path and query unchanged.
 */
public class NetWorkManager {
    public static final String SERVER = "newconcept.server";
    private static final NetWorkManager INSTANCE = new NetWorkManager();
    /**
     * volatile, so the unlocked null check in getRequest sees a service fully built inside
     * synchronized init.
     */
    private static volatile ApiService request;

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    /** Builds the client once; later calls keep it. */
    public synchronized void init() {
        // Second check under the lock: a thread that waited behind another thread's init finds the
        // service built and does not rebuild it.
        if (request == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .build();
            // Retrofit rejects a base URL whose path does not end in a slash. ApiService methods
            // pass absolute URLs through @Url, so this base only resolves relative ones.
            request = new Retrofit.Builder()
                    .baseUrl(GoldConstant.API_URL + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
    }

    public static ApiService getRequest() {
        if (request == null) {
            INSTANCE.init();
        }
        return request;
    }

    /** The request sent to the server that {@value #SERVER} names, when it is set. */
    public static Request redirect(Request request) {
        // Read on every request, so a changed property applies to the next call without rebuilding
        // the client.
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return request;
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed value, which fails the
        // request from inside the interceptor.
        HttpUrl to = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }
}
