/*
 * Animator update listener tied to a LearnChineseListActivity; its onAnimationUpdate has an empty
 * body, so frames change nothing.
 */
package com.caldalio.activity.study.chinese;

import android.animation.ValueAnimator;

class ListAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	final LearnChineseListActivity activity;
	
	ListAnimationListener(LearnChineseListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
	}
}
