/*
 * Debounced click listener forwarding the clicked view to LearnChineseListActivity.onClick, where
 * the view id selects the action; the base class filters rapid repeat clicks.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseListClickListener3 extends DebouncingOnClickListener {
	final LearnChineseListActivity_ViewBinding binding;
	
	final LearnChineseListActivity activity;
	
	ChineseListClickListener3(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
