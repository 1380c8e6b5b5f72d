/*
 * Routes taps on the remaining-days bar to DailyWordActivity.onViewClicked with the view attached.
 * The debouncing base suppresses taps that come before it re-enables clicks.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the remaining-days bar, passed on to onViewClicked.
 */
class DailyWordThirdClickListener extends DebouncingOnClickListener {
    final DailyWordActivity_ViewBinding binding;
    final DailyWordActivity activity;

    DailyWordThirdClickListener(DailyWordActivity_ViewBinding binding, DailyWordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
