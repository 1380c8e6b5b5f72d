/*
 * Debounced click listener that sends a click on a second bound details-screen view to the same
 * onClick, so the handler must tell views apart.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LearnChineseDetailsClickListener2 extends DebouncingOnClickListener {
    final LearnChineseDetailsActivity_ViewBinding binding;
    final LearnChineseDetailsActivity activity;

    LearnChineseDetailsClickListener2(LearnChineseDetailsActivity_ViewBinding binding, LearnChineseDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
