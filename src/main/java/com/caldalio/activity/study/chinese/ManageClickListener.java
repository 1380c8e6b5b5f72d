/*
 * Debounced click listener that passes the clicked view to LearnCollectActivity.onClick, which
 * switches on the view id; rapid repeat clicks are dropped first.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageClickListener extends DebouncingOnClickListener {
	final LearnCollectActivity_ViewBinding binding;
	
	final LearnCollectActivity activity;
	
	ManageClickListener(LearnCollectActivity_ViewBinding binding, LearnCollectActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}
	
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
