/*
 * Sends the star's view to WorddetailActivity.onViewClicked for each tap the debouncing base
 * accepts. Quick repeat taps before it re-enables clicks are dropped.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the star, passed on to onViewClicked.
 */
class WorddetailSecondClickListener extends DebouncingOnClickListener {
    final WorddetailActivity_ViewBinding binding;
    final WorddetailActivity activity;

    WorddetailSecondClickListener(WorddetailActivity_ViewBinding binding, WorddetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
