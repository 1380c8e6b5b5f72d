/*
 * Holds one process-wide single-thread executor, created when the class loads. Print jobs
 * submitted to it run one at a time in the order they were submitted.
 */
package com.quavanex.baselibrary.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread of high priority for preparing print pages.
 */
public class PrintExecutor {

    private static final PrintExecutor INSTANCE = new PrintExecutor();
    /**
     * Both the executor and its thread factory are created once and shared by every caller of
     * getInstance.
     */
    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(new PriorityThreadFactory(Thread.MAX_PRIORITY));

    public static PrintExecutor getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
