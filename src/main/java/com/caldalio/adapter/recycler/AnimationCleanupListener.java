/*
 * Listener on a SwipeMenuTouchListener's scroll animator that clears the shared scrollAnimator
 * field once the animation stops.
 */
package com.caldalio.adapter.recycler;

import android.animation.Animator;

/**
 *  动画结束或取消时清除动画引用
 */
class AnimationCleanupListener implements Animator.AnimatorListener {
    final SwipeMenuTouchListener holder;

    AnimationCleanupListener(SwipeMenuTouchListener swipeMenuTouchListener) {
        this.holder = swipeMenuTouchListener;
    }

    public void onAnimationStart(Animator animator) {
    }

    //动画取消后，清除动画引用
    public void onAnimationCancel(Animator animator) {
        this.holder.scrollAnimator = null;
    }

    /**
     * Only a normal end can also drop swipedView, and only when the menu is then closed; a cancel
     * keeps the swiped view.
     */
    public void onAnimationEnd(Animator animator) {
        this.holder.scrollAnimator = null;
        if (this.holder.isMenuClosed()) {
            this.holder.swipedView = null;
        }
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
