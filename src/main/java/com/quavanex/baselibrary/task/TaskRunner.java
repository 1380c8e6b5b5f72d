/*
 * Runnable wrapper that prepares whichever thread runs it: it names the thread, sends uncaught
 * exceptions to a TaskCallback built from the TaskConfig, and brackets the work with start and
 * completion callbacks. A set Runnable takes precedence over a Callable, and only the Callable
 * path reports a result or a caught exception itself.
 */
package com.quavanex.baselibrary.task;

import com.quavanex.baselibrary.concurrent.callback.TaskCallback;
import com.quavanex.baselibrary.concurrent.config.TaskConfig;
import com.quavanex.baselibrary.executor.ThreadUtils;

import java.util.concurrent.Callable;

/**
 * 任务执行者,主要目的是设置线程属性
 */
public final class TaskRunner implements Runnable {

    private String name;            // 任务名称
    private Runnable runnable;      // 执行内容
    private Callable callable;      // 执行内容
    private TaskCallback callback;  // 任务执行过程中回调，主要目的是异常


    public TaskRunner(TaskConfig config) {
        this.name = config.name;
        this.callback = new TaskCallback(config.callback, config.deliver, config.asyncCallback);
    }

    public TaskRunner setRunnable(Runnable r) {
        this.runnable = r;
        return this;
    }

    @Override
    public void run() {
        // 设置异常捕获处理器和线程名称
        ThreadUtils.configureThread(Thread.currentThread(), this.name, this.callback);
        // 线程正式执行开始回调
        this.callback.onStart(this.name);
        // An exception from the Runnable is not caught here, so it leaves run and onCompleted is
        // skipped.
        if (this.runnable != null) {
            this.runnable.run();
        } else if (this.callable != null) {
            try {
                Object result = this.callable.call();
                this.callback.onSuccess(result);
            } catch (Exception e) {
                this.callback.onError(name, e);
            }
        }
        // 线程正式执行结束回调
        this.callback.onCompleted(name);
    }
}
