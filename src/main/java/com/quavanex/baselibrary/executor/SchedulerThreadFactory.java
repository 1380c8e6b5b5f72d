/*
 * Supplies the thread that runs the scheduler, named "task-scheduler" so it is easy to pick out in
 * thread dumps.
 */
package com.quavanex.baselibrary.executor;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the scheduler's single daemon thread.
 */
class SchedulerThreadFactory implements ThreadFactory {

    final TaskScheduler owner;

    SchedulerThreadFactory(TaskScheduler owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "task-scheduler");
        // A daemon thread does not keep the JVM running after every other thread has ended.
        thread.setDaemon(true);
        return thread;
    }
}
