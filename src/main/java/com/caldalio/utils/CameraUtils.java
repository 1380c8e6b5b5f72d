/*
 * Camera helpers: a focus rectangle centred on a touch point and kept inside the preview, and a
 * check that the device has any camera.
 */
package com.caldalio.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;

public class CameraUtils {

    /**
     * The focus area around a touch point, clamped to the preview bounds, as a Rect in view pixels.
     */
    public static Rect calculateTapArea(int focusWidth, int focusHeight, float coefficient, float x, float y,
                                        int previewLeft, int previewRight, int previewTop, int previewBottom) {
        int areaWidth = (int) (focusWidth * coefficient);
        int areaHeight = (int) (focusHeight * coefficient);
        // Example: focus width 100 with coefficient 1.5 gives 150, so a tap at x = 10 yields left
        // 10-75 = -65, which is clamped up to previewLeft.
        int left = clamp((int) x - areaWidth / 2, previewLeft, previewRight - areaWidth);
        int top = clamp((int) y - areaHeight / 2, previewTop, previewBottom - areaHeight);
        return new Rect(left, top, left + areaWidth, top + areaHeight);
    }

    private static int clamp(int value, int min, int max) {
        // The lower bound is applied last, so an area wider than the preview starts at min.
        return Math.max(min, Math.min(value, max));
    }

    public static boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
