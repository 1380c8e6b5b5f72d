/*
 * Forwards the right-icon view to WorddetailActivity.onViewClicked. The debouncing base class
 * ignores taps that follow before its reset.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the right icon, passed on to onViewClicked.
 */
class WorddetailFirstClickListener extends DebouncingOnClickListener {
    final WorddetailActivity_ViewBinding binding;
    final WorddetailActivity activity;

    WorddetailFirstClickListener(WorddetailActivity_ViewBinding binding, WorddetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
