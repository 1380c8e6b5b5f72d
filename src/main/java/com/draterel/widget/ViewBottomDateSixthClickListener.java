/*
 * Sends a debounced click to ViewBottomDate.onViewClicked with the clicked view as the argument,
 * and keeps the binding and target it was built with in final fields.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomDateSixthClickListener extends DebouncingOnClickListener {
  final ViewBottomDate target;

  final ViewBottomDate_ViewBinding binding;

  ViewBottomDateSixthClickListener(ViewBottomDate_ViewBinding binding, ViewBottomDate target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
