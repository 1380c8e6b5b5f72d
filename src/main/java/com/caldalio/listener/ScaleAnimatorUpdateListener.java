/*
 * Runs on each animator frame and writes a new scale and translation onto the handler's doodle
 * view, using the focus point and saved translation stored in the handler.
 */
package com.caldalio.listener;

import android.animation.ValueAnimator;

/**
 * Scales the doodle back to 1 around the gesture focus while moving the translation back to 0.
 */
class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final DoodleGestureHandler handler;

    ScaleAnimatorUpdateListener(DoodleGestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float fraction = animation.getAnimatedFraction();
        handler.doodleView.setDoodleScale(value, handler.doodleView.toX(handler.focusX), handler.doodleView.toY(handler.focusY));
        // The translation shrinks linearly with the animated fraction: at a fraction of 0.25, a
        // saved translation of 200 becomes 150.
        handler.doodleView.setDoodleTranslation(handler.savedTranslationX * (1 - fraction), handler.savedTranslationY * (1 - fraction));
    }
}
