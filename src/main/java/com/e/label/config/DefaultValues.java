/*
 * Shared static default sizes, scale, ratio and offset; the fields are not final, so any code may
 * change them for every reader.
 */
package com.e.label.config;

public class DefaultValues {
    public static int defaultSize = 10;
    public static int largeSize = 30;
    public static double scale = 3;
    public static float bigSize = 50f;
    public static float ratio = 0.3f;
    public static int offset = 0;
}
