/*
 * Holds a pattern for 11 digits: 1, then 3 to 9, then nine more.
 */
package com.caldalio.utils;

public class RegexConstants {
    /**
     * 手机号
     */
    public static String phoneRegex = "[1][3456789]\\d{9}";
}
