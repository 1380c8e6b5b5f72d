/*
 * Sends debounced clicks to QuestionEditActivity.onViewClicked with the clicked view as its
 * argument; DebouncingOnClickListener lets only the first click of a rapid burst through.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionEditClickListenerOne extends DebouncingOnClickListener {

    final QuestionEditActivity_ViewBinding binding;
    final QuestionEditActivity activity;

    QuestionEditClickListenerOne(QuestionEditActivity_ViewBinding binding, QuestionEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
