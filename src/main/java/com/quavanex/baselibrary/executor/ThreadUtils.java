/*
 * Detects once, at class load, whether the Android framework is present, and gives threads a name
 * plus an exception handler that reports to a callback.
 */
package com.quavanex.baselibrary.executor;

import com.quavanex.baselibrary.concurrent.callback.ErrorCallback;

/**
 * 线程工具,是否运行在Android上
 */
public final class ThreadUtils {

    public static boolean IS_ANDROID = false;

    static {
        try {
            // If android.os.Build can be loaded, the code is taken to be running on Android; on a
            // plain JVM the lookup throws and the flag stays false.
            Class.forName("android.os.Build");
            IS_ANDROID = true;
        } catch (Exception e) {
            IS_ANDROID = false;
        }
    }

    /**
     * 配置线程，设置线程异常处理器
     *
     * @param t        线程
     * @param name     线程名称
     * @param callback 异常处理器
     */
    public static void configureThread(Thread t, String name, ErrorCallback callback) {
        t.setUncaughtExceptionHandler(new CallbackExceptionHandler(callback, name));
        t.setName(name);
    }
}
