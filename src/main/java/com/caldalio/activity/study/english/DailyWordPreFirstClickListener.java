/*
 * Forwards a debounced click to DailyWordPreActivity.onViewClicked, passing the clicked view
 * along.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the select-all text, passed on to onViewClicked.
 */
class DailyWordPreFirstClickListener extends DebouncingOnClickListener {
    final DailyWordPreActivity_ViewBinding binding;
    final DailyWordPreActivity activity;

    DailyWordPreFirstClickListener(DailyWordPreActivity_ViewBinding binding, DailyWordPreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks that DebouncingOnClickListener lets through, so a rapid repeat
        // tap is dropped.
        activity.onViewClicked(view);
    }
}
