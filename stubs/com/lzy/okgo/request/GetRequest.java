// Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest), not served by any registry: a GET over OkHttp
// whose result goes to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import okhttp3.Call;

public class GetRequest<T> {
    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                // Every status outside 2xx ends here as an error and skips convertResponse. OkGo
                // itself fails only 404 and 5xx codes this way and passes the other codes on to
                // conversion.
                if (!raw.isSuccessful()) {
                    finish(Response.<T>error(new IOException("HTTP " + raw.code()), raw));
                    raw.close();
                    return;
                }
                try {
                    T body = callback.convertResponse(raw, (Progress p) -> {
                        Progress copy = p.copy();
                        main.post(() -> callback.downloadProgress(copy));
                    });
                    finish(Response.success(body, raw));
                } catch (Throwable e) {
                    finish(Response.<T>error(e, raw));
                } finally {
                    raw.close();
                }
            }

            private void finish(Response<T> response) {
                main.post(() -> {
                    if (response.isSuccessful()) callback.onSuccess(response);
                    else callback.onError(response);
                    callback.onFinish();
                });
            }
        });
    }
}
