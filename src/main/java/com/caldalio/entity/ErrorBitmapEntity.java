package com.caldalio.entity;

import android.graphics.Bitmap;

/**
 * A question picture prepared for printing; it is its own source picture.
 */
public class ErrorBitmapEntity {

    public ErrorBitmapEntity(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private final Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Throws if the entity was built with a null bitmap.
     */
    public int getBitmapWidth() {
        return bitmap.getWidth();
    }

    /**
     * Returns the same object as getBitmap, so recycling one recycles the other.
     */
    public Bitmap getOriginBitmap() {
        return bitmap;
    }
}
