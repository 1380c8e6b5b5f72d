/*
 * Forwards a debounced click to DailyWordActivity.onViewClicked with the clicked view.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on back, passed on to onViewClicked.
 */
class DailyWordFourthClickListener extends DebouncingOnClickListener {
    final DailyWordActivity_ViewBinding binding;
    final DailyWordActivity activity;

    DailyWordFourthClickListener(DailyWordActivity_ViewBinding binding, DailyWordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called only for clicks that pass ButterKnife's debounce, so a quick double tap acts
        // once.
        activity.onViewClicked(view);
    }
}
