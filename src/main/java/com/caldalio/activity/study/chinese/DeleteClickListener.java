/*
 * Debounced click listener that forwards the clicked view to LearnCollectActivity.onClick, which
 * picks the action by view id; rapid repeat clicks are dropped.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
	final LearnCollectActivity_ViewBinding binding;
	
	final LearnCollectActivity activity;
	
	DeleteClickListener(LearnCollectActivity_ViewBinding binding, LearnCollectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
