/*
 * Debounced click listener passing the clicked view on to LearnChineseListActivity.onClick, which
 * reacts by view id; the base class suppresses rapid repeat clicks.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseListClickListener5 extends DebouncingOnClickListener {
	final LearnChineseListActivity_ViewBinding binding;
	
	final LearnChineseListActivity activity;
	
	ChineseListClickListener5(LearnChineseListActivity_ViewBinding binding, LearnChineseListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
