package com.e.label.canvas;

/**
 * Date label content built from the current or picked date: the Chinese month is the main text and
 * the Chinese weekday the weekday line.
 */
public class DateContent extends DateJson {
    public DateContent(String year, String month, String day, String hour, String minute, String chineseMonth, String chineseWeek, int dateType) {
        // DateJson takes month before year and the weekday before the main text. The order here
        // follows it.
        super(month, year, day, hour, minute, chineseWeek, chineseMonth, dateType);
    }
}
