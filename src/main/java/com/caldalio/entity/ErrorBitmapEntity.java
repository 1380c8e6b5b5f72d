package com.caldalio.entity;

import android.graphics.Bitmap;

/**
 * A question picture prepared for printing, with its source picture.
 */
public class ErrorBitmapEntity {

    public ErrorBitmapEntity(Bitmap bitmap, int bitmapWidth, Bitmap originBitmap) {
        this.bitmap = bitmap;
        this.bitmapWidth = bitmapWidth;
        this.originBitmap = originBitmap;
    }

    private Bitmap bitmap;
    private int bitmapWidth;
    private Bitmap originBitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public Bitmap getOriginBitmap() {
        return originBitmap;
    }
}
