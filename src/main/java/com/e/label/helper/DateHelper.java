/*
 * Gives parts of the current date as zero-padded text, plus the month and weekday as Chinese
 * names. Each getter reads the clock on its own, so getYear then getMonth called across midnight
 * of the last day of the year can return values from two different days.
 */
package com.e.label.helper;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parts of the current date as the date labels show them (two digits, Chinese month and weekday).
 */
public class DateHelper {
    private static final String[] CHINESE_MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};

    /**
     * Builds a new formatter on each call with the device's default locale, and formats the moment
     * of the call.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getYear() {
        return now("yyyy");
    }

    public static String getMonth() {
        return now("MM");
    }

    public static String getDay() {
        return now("dd");
    }

    public static String getHour() {
        return now("HH");
    }

    public static String getMinute() {
        return now("mm");
    }

    public static String getChineseMonth() {
        // The month text "03" parses to 3, and toChineseMonth(3) reads index 2 of the table.
        return toChineseMonth(Integer.valueOf(getMonth()));
    }

    public static String getChineseWeek() {
        return TimeUtils.getChineseWeek(new Date());
    }

    /**
     * month is 1 to 12.
     */
    public static String toChineseMonth(Integer month) {
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException, and a null month throws
        // NullPointerException when it is unboxed.
        return CHINESE_MONTHS[month - 1];
    }
}
