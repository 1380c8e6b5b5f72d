// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo), not served by any registry: starts requests over one OkHttp
// client and cancels them by tag.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() {
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : okHttpClient.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }

    public void cancelAll() {
        okHttpClient.dispatcher().cancelAll();
    }
}
