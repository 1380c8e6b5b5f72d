package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands the tapped view to NewWordActivity.onViewClicked; quick repeat taps are swallowed by the
 * debouncing base class.
 */
class NewWordActivityClickListenerC extends DebouncingOnClickListener {
    final NewWordActivity_ViewBinding binding;
    final NewWordActivity activity;

    NewWordActivityClickListenerC(NewWordActivity_ViewBinding newWordActivity_viewBinding, NewWordActivity newWordActivity) {
        binding = newWordActivity_viewBinding;
        activity = newWordActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
