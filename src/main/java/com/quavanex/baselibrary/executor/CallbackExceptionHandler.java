/*
 * Uncaught-exception handler that passes a thread's failure to an ErrorCallback, labelled with the
 * name given at construction; ThreadUtils.configureThread installs it on each thread it
 * configures.
 */
package com.quavanex.baselibrary.executor;

import com.quavanex.baselibrary.concurrent.callback.ErrorCallback;

/**
 * 回调异常处理器
 */
final class CallbackExceptionHandler implements Thread.UncaughtExceptionHandler {

    final ErrorCallback callback;             // 回调
    final String threadName;                  // 线程名称

    CallbackExceptionHandler(ErrorCallback callback, String threadName) {
        this.callback = callback;
        this.threadName = threadName;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // With a null callback the exception is dropped silently.
        if (this.callback != null) {
            this.callback.onError(this.threadName, e);
        }
    }
}
