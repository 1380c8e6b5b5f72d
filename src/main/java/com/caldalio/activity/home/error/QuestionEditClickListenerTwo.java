/*
 * Forwards each debounced click to QuestionEditActivity.onViewClicked and passes the clicked view
 * unchanged; DebouncingOnClickListener swallows repeat clicks that arrive in quick succession.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionEditClickListenerTwo extends DebouncingOnClickListener {

    final QuestionEditActivity_ViewBinding binding;
    final QuestionEditActivity activity;

    QuestionEditClickListenerTwo(QuestionEditActivity_ViewBinding binding, QuestionEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
