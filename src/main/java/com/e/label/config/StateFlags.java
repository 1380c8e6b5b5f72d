package com.e.label.config;

/**
 * Two non-final static integer flags, one and two, shared across the app.
 */
public class StateFlags {
    public static int flagOne = 1;
    public static int flagTwo = 2;
}
