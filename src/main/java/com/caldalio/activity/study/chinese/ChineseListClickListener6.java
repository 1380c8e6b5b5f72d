/*
 * Debounced click listener that forwards each accepted click and its view to
 * LearnChineseListActivity.onClick, which branches on the id; repeat clicks are filtered.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseListClickListener6 extends DebouncingOnClickListener {
	final LearnChineseListActivity_ViewBinding binding;
	
	final LearnChineseListActivity activity;
	
	ChineseListClickListener6(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
