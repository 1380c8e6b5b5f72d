/*
 * Debounced click listener for the stroke screen that calls the activity's onViewClicked with no
 * argument.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrokeClickListener extends DebouncingOnClickListener {
    final StrokeActivity_ViewBinding binding;
    final StrokeActivity activity;

    StrokeClickListener(StrokeActivity_ViewBinding binding, StrokeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No view is passed on, so the handler cannot tell which control was tapped.
        activity.onViewClicked();
    }
}
