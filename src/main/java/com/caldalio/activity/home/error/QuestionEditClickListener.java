/*
 * A debounced click listener that passes each accepted click on a QuestionEditActivity view to
 * that activity's onViewClicked with the clicked view, so one handler can serve several ids.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionEditClickListener extends DebouncingOnClickListener {
  final QuestionEditActivity_ViewBinding binding;

  final QuestionEditActivity activity;

  QuestionEditClickListener(QuestionEditActivity_ViewBinding binding, final QuestionEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
