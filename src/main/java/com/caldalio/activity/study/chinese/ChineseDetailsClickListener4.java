/*
 * A debounced click listener for the poem detail screen that calls
 * LearnChineseDetailsActivity.onClick for each accepted click. Clicks that arrive before the
 * previous click has been processed are discarded.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseDetailsClickListener4 extends DebouncingOnClickListener {
    final LearnChineseDetailsActivity_ViewBinding binding;
    final LearnChineseDetailsActivity activity;

    ChineseDetailsClickListener4(LearnChineseDetailsActivity_ViewBinding binding, LearnChineseDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
