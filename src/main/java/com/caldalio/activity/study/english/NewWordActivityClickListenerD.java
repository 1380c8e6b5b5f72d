package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the click on to NewWordActivity.onViewClicked; the debouncing base class keeps a fast
 * double tap from running twice.
 */
class NewWordActivityClickListenerD extends DebouncingOnClickListener {
    final NewWordActivity_ViewBinding binding;
    final NewWordActivity activity;

    NewWordActivityClickListenerD(NewWordActivity_ViewBinding newWordActivity_viewBinding, NewWordActivity newWordActivity) {
        binding = newWordActivity_viewBinding;
        activity = newWordActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
