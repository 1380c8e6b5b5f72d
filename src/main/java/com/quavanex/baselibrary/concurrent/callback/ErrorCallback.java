package com.quavanex.baselibrary.concurrent.callback;

/**
 * Told when a task thread fails.
 */
public interface ErrorCallback {
    /**
     * threadName is the name of the task thread that failed.
     */
    void onError(String threadName, Throwable t);
}
