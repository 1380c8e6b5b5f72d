package com.caldalio.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background thread for short jobs.
 */
public class ExecutorHelper {

    private static ExecutorHelper instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ExecutorHelper getInstance() {
        if (instance == null) {
            instance = new ExecutorHelper();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
