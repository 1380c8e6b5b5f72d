/*
 * Hands the back view to WordBankActivity.onViewClicked for each tap the debouncing base accepts.
 * Taps arriving before it re-enables clicks never reach the handler.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on back, passed on to onViewClicked.
 */
class WordBankClickListener extends DebouncingOnClickListener {
    final WordBankActivity_ViewBinding binding;
    final WordBankActivity activity;

    WordBankClickListener(WordBankActivity_ViewBinding binding, WordBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
