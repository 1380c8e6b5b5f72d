/*
 * Forwards debounced clicks to LabelActivity.OnClick, the capitalised handler name that activity
 * uses. The base class ignores repeat clicks that arrive before the next main-loop pass.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener5 extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity activity;

  LabelClickListener5(LabelActivity_ViewBinding binding, LabelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
