package com.caldalio.entity.event;

import android.graphics.Bitmap;

/**
 * Carries an edited question photo back.
 */
public class PhotoBackEvent {

    public PhotoBackEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The bitmap is set once. There is no setter.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }
}
