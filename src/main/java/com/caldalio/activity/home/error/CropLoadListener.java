/*
 * Reacts to the crop view's image load: success makes the crop view visible, failure reports the
 * exception through the activity and closes it, and rotate and scale events are ignored.
 */
package com.caldalio.activity.home.error;

import android.view.animation.AccelerateInterpolator;

import com.yalantis.ucrop.view.TransformImageView;

class CropLoadListener implements TransformImageView.TransformImageListener {

    final MyUCropActivity activity;

    CropLoadListener(MyUCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete() {
        // A zero duration makes the change to full opacity immediate, so the interpolator has no
        // visible effect.
        activity.cropView.animate().alpha(1).setDuration(0L).setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void onLoadFailure(Exception e) {
        activity.setResultError(e);
        activity.finish();
    }

    @Override
    public void onRotate(float v) {

    }

    @Override
    public void onScale(float v) {

    }
}
