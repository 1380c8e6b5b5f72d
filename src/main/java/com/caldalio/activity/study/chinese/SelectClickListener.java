/*
 * Debounced click listener that forwards the clicked view to LearnCollectActivity.onClick, where
 * the view id selects the action; rapid repeat clicks are ignored.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
	final LearnCollectActivity_ViewBinding binding;
	
	final LearnCollectActivity activity;
	
	SelectClickListener(LearnCollectActivity_ViewBinding binding, LearnCollectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
