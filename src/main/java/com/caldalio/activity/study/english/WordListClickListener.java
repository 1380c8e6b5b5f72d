/*
 * Calls WordListActivity.onViewClicked with no argument for each tap the debouncing base accepts.
 * The tapped view is dropped, so the activity cannot tell which view was tapped.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on back; onViewClicked takes no view.
 */
class WordListClickListener extends DebouncingOnClickListener {
    final WordListActivity_ViewBinding binding;
    final WordListActivity activity;

    WordListClickListener(WordListActivity_ViewBinding binding, WordListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
