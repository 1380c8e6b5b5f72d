/*
 * Carries a bitmap with a rotation value and a landscape flag. The two-argument constructor leaves
 * the flag false. The three-argument one delegates to it first and then sets the flag, so both
 * paths share the same bitmap and rotation assignment.
 */
package com.caldalio.entity.event;

import android.graphics.Bitmap;

public class CropBitmapEvent {
    private Bitmap bitmap;
    private boolean isLandOritation;
    private int rotation;

    public CropBitmapEvent(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public CropBitmapEvent(Bitmap bitmap, int rotation, boolean isLandOritation) {
        this(bitmap, rotation);
        this.isLandOritation = isLandOritation;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isLandOritation() {
        return isLandOritation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setLandOritation(boolean landOritation) {
        isLandOritation = landOritation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
