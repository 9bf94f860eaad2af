package com.zaldenix.headlinelibrary.data;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The library's access to its servers. When the system property "newconcept.server" is set (for
 * example "http://127.0.0.1:8080"), every request goes to that host and port, path and query
 * unchanged, as the app's own requests do.
 */
public class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient okHttpClient() {
        return client;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty("newconcept.server");
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl to = HttpUrl.get(server);
        return request.newBuilder()
                .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                .build();
    }
}
