/*
 * The scheduler thread runs this when a delay expires, and it only hands the task to the target
 * executor, so the task body never runs on the scheduler thread.
 */
package com.quavanex.baselibrary.executor;

import java.util.concurrent.ExecutorService;

/**
 * 延迟到期后将任务提交到线程池
 */
class ExecutorRunnable implements Runnable {
    final ExecutorService executor;                          // 线程池
    final Runnable task;                                     // Runnable内容
    final TaskScheduler owner;                               // 所有者

    ExecutorRunnable(TaskScheduler owner, ExecutorService executor, Runnable task) {
        this.owner = owner;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        this.executor.execute(this.task);
    }
}
