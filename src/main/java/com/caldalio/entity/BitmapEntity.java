/*
 * Pairs a Bitmap with its page number, both set by the constructor; the bitmap can later be
 * swapped through setBitmap.
 */
package com.caldalio.entity;

import android.graphics.Bitmap;

/**
 * A rendered document page.
 */
public class BitmapEntity {

    public BitmapEntity(Bitmap bitmap, int page) {
        this.bitmap = bitmap;
        this.page = page;
    }

    private Bitmap bitmap;
    private int page;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
