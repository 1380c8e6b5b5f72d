// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo), not served by any registry: starts requests over one OkHttp
// client and cancels them all.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }
}
