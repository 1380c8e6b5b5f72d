/*
 * Routes a debounced click to the label activity's onViewClicked with the clicked view.
 * DebouncingOnClickListener drops rapid repeats before doClick runs.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener2 extends DebouncingOnClickListener {
  final LabelActivity_ViewBinding binding;

  final LabelActivity target;

  LabelClickListener2(LabelActivity_ViewBinding binding, LabelActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
