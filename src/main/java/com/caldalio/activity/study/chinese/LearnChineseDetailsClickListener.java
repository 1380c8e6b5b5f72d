/*
 * Debounced click listener that sends a click on a bound details-screen view to the activity's
 * onClick, which is given the view.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsClickListener extends DebouncingOnClickListener {
    final LearnChineseDetailsActivity_ViewBinding binding;
    final LearnChineseDetailsActivity activity;

    LearnChineseDetailsClickListener(LearnChineseDetailsActivity_ViewBinding binding, LearnChineseDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
