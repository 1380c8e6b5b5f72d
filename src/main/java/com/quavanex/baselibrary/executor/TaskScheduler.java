/*
 * Process-wide singleton that submits tasks to a caller-supplied executor, either at once or after
 * a delay timed on one scheduler thread. Delayed work is wrapped in ExecutorRunnable, so the
 * scheduler thread only waits and re-submits, and a long task cannot hold up other pending timers.
 */
package com.quavanex.baselibrary.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 任务调度器
 */
public final class TaskScheduler {

    private static TaskScheduler INSTANCE = new TaskScheduler();
    private ScheduledExecutorService scheduler;

    private TaskScheduler() {
        this.scheduler = Executors.newScheduledThreadPool(1, new SchedulerThreadFactory(this));
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * 在线程池中执行任务，delayMs不为0时延迟提交
     * @param delayMs  延迟毫秒数
     * @param executor 线程池
     * @param runnable 任务
     */
    public void executeDelayed(long delayMs, ExecutorService executor, final Runnable runnable) {
        // Only a delay of exactly zero skips the timer; a negative delay goes to schedule, which
        // treats it as due immediately.
        if (delayMs == 0) {
            executor.execute(runnable);
        } else {
            this.scheduler.schedule(
                    new ExecutorRunnable(this, executor, runnable),
                    delayMs,
                    TimeUnit.MILLISECONDS);
        }
    }
}
