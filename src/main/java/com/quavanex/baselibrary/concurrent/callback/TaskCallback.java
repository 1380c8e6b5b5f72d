/*
 * Forwards a task's outcome to an optional AsyncCallback and an optional ErrorCallback. Each
 * notice is handed to post, which runs it on the deliver executor, or on the calling thread when
 * no executor is set. onStart and onCompleted do nothing.
 */
package com.quavanex.baselibrary.concurrent.callback;

import java.util.concurrent.Executor;

/**
 * Passes a task's start, result, error and end to the configured callbacks, on the deliver
 * executor when one is set.
 */
public final class TaskCallback implements ErrorCallback {

    private final ErrorCallback callback;
    private final Executor deliver;
    private final AsyncCallback asyncCallback;

    public TaskCallback(ErrorCallback callback, Executor deliver, AsyncCallback asyncCallback) {
        this.callback = callback;
        this.deliver = deliver;
        this.asyncCallback = asyncCallback;
    }

    /**
     * With no deliver executor, the callback runs inline on the task's own thread before this
     * method returns.
     */
    private void post(Runnable runnable) {
        if (deliver != null) {
            deliver.execute(runnable);
        } else {
            runnable.run();
        }
    }

    public void onStart(String threadName) {
    }

    /**
     * asyncCallback is a raw type, so result is passed on without a type check.
     */
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (asyncCallback != null) {
            post(() -> asyncCallback.onSuccess(result));
        }
    }

    @Override
    public void onError(String threadName, Throwable t) {
        if (asyncCallback != null) {
            post(() -> asyncCallback.onFailed(t));
        }
        if (callback != null) {
            post(() -> callback.onError(threadName, t));
        }
    }

    public void onCompleted(String threadName) {
    }
}
