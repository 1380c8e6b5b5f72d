/*
 * Debounced click listener that forwards the clicked view to LearnChineseSearchActivity.onClick,
 * which chooses the action by view id; ButterKnife's base class drops rapid repeat clicks.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseSearchClickListener extends DebouncingOnClickListener {
	final LearnChineseSearchActivity_ViewBinding binding;
	
	final LearnChineseSearchActivity activity;
	
	ChineseSearchClickListener(LearnChineseSearchActivity_ViewBinding binding, LearnChineseSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
