/*
 * Passes the back view to WorddetailActivity.onViewClicked. The debouncing base drops taps that
 * come before it re-enables clicks.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on back, passed on to onViewClicked.
 */
class WorddetailThirdClickListener extends DebouncingOnClickListener {
    final WorddetailActivity_ViewBinding binding;
    final WorddetailActivity activity;

    WorddetailThirdClickListener(WorddetailActivity_ViewBinding binding, WorddetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
