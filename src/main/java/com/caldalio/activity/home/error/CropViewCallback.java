/*
 * Crop listener that copies the crop rectangle's left, right, top and bottom edges into the new
 * crop activity's own float fields on every change, so the activity always holds the latest crop;
 * the start notification does nothing.
 */
package com.caldalio.activity.home.error;

import android.graphics.RectF;

import com.caldalio.views.CropImageView;

class CropViewCallback implements CropImageView.CropListener {

    final CropNewActivity activity;

    CropViewCallback(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropChanged(RectF cropRect) {
        this.activity.cropLeft = cropRect.left;
        this.activity.cropRight = cropRect.right;
        this.activity.cropTop = cropRect.top;
        this.activity.cropBottom = cropRect.bottom;
    }

    @Override
    public void onCropStarted(RectF cropRect) {

    }
}
