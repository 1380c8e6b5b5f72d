/*
 * Copies crop-view callbacks into PhotoCropActivity's fields. When a crop starts, the RectF object
 * itself is stored. Each change copies the four edges into separate floats and sets isCropped to
 * false.
 */
package com.caldalio.activity.home;

import android.graphics.RectF;

import com.caldalio.views.CropImageView;

class PhotoCropListener implements CropImageView.CropListener {
    final PhotoCropActivity activity;

    PhotoCropListener(PhotoCropActivity photoCropActivity) {
        this.activity = photoCropActivity;
    }

    @Override
    public void onCropStarted(RectF cropRect) {
        this.activity.cropRect = cropRect;
    }

    @Override
    public void onCropChanged(RectF cropRect) {
        this.activity.isCropped = false;
        this.activity.cropLeft = cropRect.left;
        this.activity.cropRight = cropRect.right;
        this.activity.cropTop = cropRect.top;
        this.activity.cropBottom = cropRect.bottom;
    }
}
