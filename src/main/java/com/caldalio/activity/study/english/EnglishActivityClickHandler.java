/*
 * Sends each debounced click to EnglishActivity.onViewClicked, which switches on the view id; taps
 * arriving before the debounce listener re-enables are dropped.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnglishActivityClickHandler extends DebouncingOnClickListener {
    final EnglishActivity_ViewBinding binding;
    final EnglishActivity activity;

    EnglishActivityClickHandler(EnglishActivity_ViewBinding binding, EnglishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
