/*
 * Debounced click listener that passes the clicked view to ChineseActivity.onViewClicked;
 * ButterKnife's base class drops rapid repeat clicks before doClick runs.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseActivityClickListener extends DebouncingOnClickListener {
	final ChineseActivity_ViewBinding binding;
	
	final ChineseActivity activity;
	
	ChineseActivityClickListener(ChineseActivity_ViewBinding binding, ChineseActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
