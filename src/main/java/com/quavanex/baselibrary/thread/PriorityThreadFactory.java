/*
 * ThreadFactory that creates plain threads, all carrying the priority fixed at construction.
 */
package com.quavanex.baselibrary.thread;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory优先级
 */
public class PriorityThreadFactory implements ThreadFactory {

    private int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // setPriority throws IllegalArgumentException for values outside 1 to 10.
        thread.setPriority( this.priority );
        return thread;
    }
}
