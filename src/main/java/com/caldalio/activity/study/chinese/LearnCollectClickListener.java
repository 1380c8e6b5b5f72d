/*
 * Debounced click listener that sends a click on a bound view of the collection screen to the
 * activity's onClick, passing the view.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnCollectClickListener extends DebouncingOnClickListener {
    final LearnCollectActivity_ViewBinding binding;
    final LearnCollectActivity activity;

    LearnCollectClickListener(LearnCollectActivity_ViewBinding binding, LearnCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
