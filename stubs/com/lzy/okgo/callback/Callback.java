// Stand-in for OkGo 3.x (com.lzy.okgo.callback.Callback), not served by any registry. Every method but
// convertResponse is called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    void onStart();

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Runs on the download thread: turns the HTTP response into T, reporting progress. */
    T convertResponse(okhttp3.Response response, ProgressListener listener) throws Throwable;

    interface ProgressListener {
        void onProgress(Progress progress);
    }
}
