/*
 * Holds a date label's fields. Every value is set only by the constructor and afterwards is only
 * read through getters.
 */
package com.e.label.canvas;

/**
 * What a date label shows; dateType picks the layout ViewDate draws.
 */
public class DateJson {
    private String month;
    private String year;
    private String day;
    private String hour;
    private String minute;
    private String weekday;
    private String mainText;
    private int dateType;

    /**
     * The order is month, year, day, hour, minute, weekday, mainText. All of these except dateType
     * are strings, so swapped arguments still compile. DateContent passes its Chinese weekday and
     * Chinese month into weekday and mainText.
     */
    public DateJson(String month, String year, String day, String hour, String minute, String weekday, String mainText, int dateType) {
        this.month = month;
        this.year = year;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.weekday = weekday;
        this.mainText = mainText;
        this.dateType = dateType;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getMainText() {
        return mainText;
    }

    public int getDateType() {
        return dateType;
    }
}
