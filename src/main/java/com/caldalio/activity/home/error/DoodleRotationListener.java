/*
 * Animator update listener that passes each animated value to the doodleView as its rotation, so
 * the drawing turns frame by frame.
 */
package com.caldalio.activity.home.error;

import android.animation.ValueAnimator;

class DoodleRotationListener implements ValueAnimator.AnimatorUpdateListener {
        final DoodleActivity activity;
        DoodleRotationListener(DoodleActivity activity){
            this.activity=activity;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The cast needs an animator that produces Integer values, as an int-based
            // ValueAnimator does.
            int value = (Integer) animation.getAnimatedValue();
            activity.doodleView.setDoodleRotation(value);
        }
    }
