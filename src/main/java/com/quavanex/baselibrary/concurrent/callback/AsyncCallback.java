package com.quavanex.baselibrary.concurrent.callback;

/**
 * Result of a callable task.
 */
public interface AsyncCallback<T> {
    /**
     * Reached through TaskCallback, on its deliver executor when one is set.
     */
    void onSuccess(T result);

    void onFailed(Throwable t);
}
