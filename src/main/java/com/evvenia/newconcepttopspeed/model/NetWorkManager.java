/*
 * Builds one shared ApiService on first use and rewrites outgoing request URLs to the host that a
 * system property names. getRequest creates the service lazily with double-checked locking on the
 * class. The OkHttp interceptor passes every request through redirect(Request), so the property is
 * read when a request is sent, not when the client is built, and changing it later still takes
 * effect. redirect(String) applies the same rewrite to bare URLs, so links opened outside Retrofit
 * follow the same server.
 */
package com.evvenia.newconcepttopspeed.model;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Each call names its full URL; when the system property
 * {@value #SERVER} is set (for example "http://127.0.0.1:8080"), every request goes to that host
 * and port instead, with its path and query unchanged.
 */
public class NetWorkManager {
    public static final String SERVER = "newconcept.server";
    /**
     * volatile is needed for the double-checked locking below, so that another thread never sees a
     * half-built service.
     */
    private static volatile ApiService request;

    public static ApiService getRequest() {
        if (request == null) {
            synchronized (NetWorkManager.class) {
                // The second check stops two threads that both saw null from each building a
                // client.
                if (request == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                            .build();
                    request = new Retrofit.Builder()
                            .baseUrl("https://apps.learnsite.example/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return request;
    }

    /** The request sent to the server that {@value #SERVER} names, when it is set. */
    public static Request redirect(Request request) {
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return request;
        }
        // Only the scheme, host and port are taken from the property; any path in it is ignored.
        // HttpUrl.get throws IllegalArgumentException when the property is not an http or https
        // URL.
        HttpUrl to = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }

    /** The URL that a player or browser should open for this URL under the same setting. */
    public static String redirect(String url) {
        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL.
        return redirect(new Request.Builder().url(url).build()).url().toString();
    }
}
