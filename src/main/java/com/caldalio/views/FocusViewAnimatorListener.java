/*
 * Chains the focus view's animations. When the focus animation ends, it notifies the view and then
 * fades it out over 500 ms. The fade animator is built on first use and reused afterwards. When an
 * animation starts, the view is made fully opaque again.
 */
package com.caldalio.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;

class FocusViewAnimatorListener implements Animator.AnimatorListener {

    final FocusView focusView;

    FocusViewAnimatorListener(FocusView focusView) {
        this.focusView = focusView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.focusView.onFocusAnimationEnd();
        if (null == this.focusView.fadeAnimator) {
            this.focusView.fadeAnimator = ObjectAnimator.ofFloat(this.focusView, "alpha", 1.0F, 0.0F);
            this.focusView.fadeAnimator.setDuration(500L);
            this.focusView.fadeAnimator.addListener(new CountdownTask(this));
        }

        this.focusView.fadeAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Resets alpha in case an earlier fade left the view transparent.
        this.focusView.setAlpha(1.0F);
    }
}
