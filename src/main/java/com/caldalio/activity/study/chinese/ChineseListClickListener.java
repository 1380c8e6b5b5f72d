/*
 * Debounced click listener that passes the clicked view to LearnChineseListActivity.onClick, which
 * picks the action by view id; rapid repeat clicks are dropped first.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseListClickListener extends DebouncingOnClickListener {
	final LearnChineseListActivity_ViewBinding binding;
	
	final LearnChineseListActivity activity;
	
	ChineseListClickListener(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
