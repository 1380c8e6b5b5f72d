/*
 * Moves a doodle view on each animation frame: X is the animator's own float value, and Y runs
 * from the handler's start Y to its end Y by the animated fraction.
 */
package com.caldalio.listener;

import android.animation.ValueAnimator;

/**
 * Moves the doodle translation: X from the animated value, Y between the stored endpoints.
 */
class TranslationAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final DoodleGestureHandler handler;

    TranslationAnimatorUpdateListener(DoodleGestureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // Y example: start 0, end 100 and fraction 0.25 give 0 + 100 * 0.25 = 25.
        float fraction = animation.getAnimatedFraction();
        handler.doodleView.setDoodleTranslation(value,
                handler.startTranslationY + (handler.endTranslationY - handler.startTranslationY) * fraction);
    }
}
