/*
 * Thin wrappers over android.util.Log under the fixed tag "TAG"; logError logs at error level, and
 * every other method goes through log at debug level.
 */
package com.quavanex.baselibrary.tool;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * 错误日志
     * @param msg
     */
    public static void logError(String msg) {
        Log.e("TAG", msg);
    }

    public static void log(String msg) {
        Log.d("TAG", msg);
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void logBody(String msg) {
        log(msg);
    }

    public static void print(String msg) {
        log(msg);
    }
}
