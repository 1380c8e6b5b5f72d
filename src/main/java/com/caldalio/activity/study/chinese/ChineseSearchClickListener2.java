/*
 * Debounced click listener passing the clicked view to LearnChineseSearchActivity.onClick, where
 * the view id decides the action; rapid repeat clicks are dropped by the base class.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseSearchClickListener2 extends DebouncingOnClickListener {
	final LearnChineseSearchActivity_ViewBinding binding;
	
	final LearnChineseSearchActivity activity;
	
	ChineseSearchClickListener2(LearnChineseSearchActivity_ViewBinding binding, LearnChineseSearchActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
