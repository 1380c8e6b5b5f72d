/*
 * Debounced click listener that calls LearnChineseSearchActivity.onViewClicked with no argument,
 * so the clicked view is not passed on; rapid repeat clicks are dropped first.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseSearchClickListener3 extends DebouncingOnClickListener {
	final LearnChineseSearchActivity_ViewBinding binding;
	
	final LearnChineseSearchActivity activity;
	
	ChineseSearchClickListener3(LearnChineseSearchActivity_ViewBinding binding, LearnChineseSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onViewClicked();
	}
}
