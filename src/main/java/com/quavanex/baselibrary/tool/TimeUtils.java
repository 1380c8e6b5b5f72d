/*
 * Converts between epoch milliseconds and date text in a caller-given SimpleDateFormat pattern
 * under the default locale, with a new formatter for each call.
 */
package com.quavanex.baselibrary.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in a given pattern, e.g. "yyyy-MM-dd".
 */
public class TimeUtils {

    public static long stringToMillis(String time, String pattern) {
        try {
            // A ParseException gives 0, which cannot be told apart from a real time at the epoch.
            // Other failures, such as an invalid pattern, are still thrown.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String millisToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A null time gives the empty string instead of failing when it is unboxed.
     */
    public static String format(Long millis, String pattern) {
        return millis == null ? "" : millisToString(millis, pattern);
    }
}
