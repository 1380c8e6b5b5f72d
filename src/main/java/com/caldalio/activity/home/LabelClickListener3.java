/*
 * Debounced click listener for the label screen: Butter Knife's DebouncingOnClickListener filters
 * rapid repeat clicks, and doClick passes the view to LabelActivity.OnClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener3 extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;
  final LabelActivity activity;

  LabelClickListener3(LabelActivity_ViewBinding binding, LabelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
