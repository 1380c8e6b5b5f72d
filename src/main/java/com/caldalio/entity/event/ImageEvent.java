package com.caldalio.entity.event;

import android.graphics.Bitmap;

/**
 * Carries an edited picture back to the editor.
 */
public class ImageEvent {

    public ImageEvent(Bitmap bitmap) {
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
