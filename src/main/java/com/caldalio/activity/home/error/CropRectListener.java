/*
 * Copies each changed crop rectangle into CropActivity's four crop fields, so they hold the edges
 * from the latest change; the start of a crop is ignored.
 */
package com.caldalio.activity.home.error;

import android.graphics.RectF;

import com.caldalio.views.CropImageView;

class CropRectListener implements CropImageView.CropListener {
    final CropActivity activity;

    CropRectListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropStarted(RectF rectF) {
    }

    @Override
    public void onCropChanged(RectF rectF) {
        this.activity.cropLeft = rectF.left;
        this.activity.cropRight = rectF.right;
        this.activity.cropTop = rectF.top;
        this.activity.cropBottom = rectF.bottom;
    }
}
