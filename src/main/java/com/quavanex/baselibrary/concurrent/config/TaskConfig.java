package com.quavanex.baselibrary.concurrent.config;

import com.quavanex.baselibrary.concurrent.callback.AsyncCallback;
import com.quavanex.baselibrary.concurrent.callback.ErrorCallback;

import java.util.concurrent.Executor;

/**
 * Settings of one task: thread name, error callback, result callback and the executor that
 * delivers callbacks.
 */
public final class TaskConfig {
    public String name;
    /**
     * TaskCallback skips a null callback. A null deliver runs callbacks on the thread that reports
     * them.
     */
    public ErrorCallback callback;
    public Executor deliver;
    public AsyncCallback asyncCallback;
}
