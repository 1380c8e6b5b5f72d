/*
 * Forwards a debounced click on one bound view of NewWordActivity to its onViewClicked method,
 * passing the clicked view so that method can choose the action by the view's id.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWordActivityClickListenerA extends DebouncingOnClickListener {
    final NewWordActivity_ViewBinding binding;
    final NewWordActivity activity;

    NewWordActivityClickListenerA(NewWordActivity_ViewBinding newWordActivity_viewBinding, NewWordActivity newWordActivity) {
        binding = newWordActivity_viewBinding;
        activity = newWordActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
