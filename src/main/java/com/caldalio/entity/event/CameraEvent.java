/*
 * Event object carrying one Bitmap, set at construction and readable through getBitmap.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

/**
 * Carries the cropped avatar.
 */
public class CameraEvent {

    public CameraEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
