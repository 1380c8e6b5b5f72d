/*
 * Caches the display's pixel width, height and density in static fields that start at 480, 800 and
 * 1.5 until initScreenSize copies in the real values from an Activity's display.
 */
package com.caldalio.constant;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenMetrics {

    public static int width = 480;
    public static int height = 800;
    public static float density = 1.5f;

    public static void initScreenSize(Activity act) {
        // Reads only while either field still holds its starting value, so later calls keep the
        // first size read, even after a rotation.
        if (width == 480 || height == 800) {
            DisplayMetrics dm = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
            density = dm.density;
        }
    }
}
