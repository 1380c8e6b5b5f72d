package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the click to NewWordActivity.onViewClicked; as a DebouncingOnClickListener it ignores
 * repeat taps arriving too quickly.
 */
class NewWordActivityClickListenerB extends DebouncingOnClickListener {
    final NewWordActivity_ViewBinding binding;
    final NewWordActivity activity;

    NewWordActivityClickListenerB(NewWordActivity_ViewBinding newWordActivity_viewBinding, NewWordActivity newWordActivity) {
        binding = newWordActivity_viewBinding;
        activity = newWordActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
