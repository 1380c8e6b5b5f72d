package com.caldalio.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the focus cycle once the focus frame has faded out.
 */
class CountdownTask extends AnimatorListenerAdapter {
    final FocusViewAnimatorListener owner;

    CountdownTask(FocusViewAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.focusView.onFadeEnd();
    }
}
