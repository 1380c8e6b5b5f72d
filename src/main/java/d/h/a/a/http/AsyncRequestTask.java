/*
 * Carries one POST request's inputs onto a worker thread, runs it through HttpClient.post, and
 * reports either an error code or the decoded UTF-8 body to the callback.
 */
package d.h.a.a.http;

import com.youdao.sdk.app.HttpErrorCode;

import java.util.Map;

/**
 * 异步请求任务
 */
final class AsyncRequestTask implements Runnable {

    final String url;

    final Map params;

    final int timeout;

    final HttpClient.Callback callback;

    AsyncRequestTask(final String url, final Map params, final int timeout, final HttpClient.Callback callback) {
        this.url = url;
        this.params = params;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback runs on this worker thread, not on the caller's. A null response, which
        // post returns after any exception, becomes REQUEST_ERROR.
        HttpResponse response = HttpClient.post(url, params, timeout);
        if (response == null) {
            callback.onError(HttpErrorCode.REQUEST_ERROR);
        } else {
            callback.onResult(ResponseDecoder.decode(response));
        }
    }
}
