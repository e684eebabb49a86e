package com.xdlm.basemodule.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Replacement of the maker's base module: the one OkHttpClient. Its base URL is the app's one
 * server setting, the system property api.base.url (loopback by default); a request to any other
 * host is sent to that same server, path kept.
 */
public class HttpUtil {
    private static OkHttpClient client;

    public static String baseUrl() {
        return System.getProperty("api.base.url", "http://127.0.0.1:18080/");
    }

    public static synchronized OkHttpClient getInstant() {
        if (client == null) {
            HttpUrl base = HttpUrl.get(baseUrl());
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                if (!url.host().equals(base.host()) || url.port() != base.port()) {
                    url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                }
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }).build();
        }
        return client;
    }
}
