/*
 * DebouncingOnClickListener drops rapid repeat taps, and each click it lets through reaches
 * QuestionEditActivity.onViewClicked along with the view that was tapped.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionEditSecondClickListener extends DebouncingOnClickListener {
  final QuestionEditActivity_ViewBinding binding;

  final QuestionEditActivity activity;

  QuestionEditSecondClickListener(QuestionEditActivity_ViewBinding binding, final QuestionEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
