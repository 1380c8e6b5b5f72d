/*
 * Carries one bitmap and an optional second colour bitmap. The single-argument constructor leaves
 * colorBitmap null, so a receiver must check it before use.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class PhotoEvent {
    private Bitmap bitmap;
    private Bitmap colorBitmap;

    public PhotoEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getColorBitmap() {
        return colorBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setColorBitmap(Bitmap colorBitmap) {
        this.colorBitmap = colorBitmap;
    }

    public PhotoEvent(Bitmap bitmap, Bitmap colorBitmap) {
        this.bitmap = bitmap;
        this.colorBitmap = colorBitmap;
    }
}
