/*
 * Debounced click listener that hands the clicked view to LearnChineseListActivity.onClick, which
 * decides by view id what to do; rapid repeat clicks are dropped.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseListClickListener2 extends DebouncingOnClickListener {
	final LearnChineseListActivity_ViewBinding binding;
	
	final LearnChineseListActivity activity;
	
	ChineseListClickListener2(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
