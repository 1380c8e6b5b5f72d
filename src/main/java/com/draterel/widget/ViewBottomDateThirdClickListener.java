/*
 * Turns a debounced click into a ViewBottomDate.onViewClicked call that carries the clicked view;
 * every other date listener here calls the same target method.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomDateThirdClickListener extends DebouncingOnClickListener {
  final ViewBottomDate target;

  final ViewBottomDate_ViewBinding binding;

  ViewBottomDateThirdClickListener(ViewBottomDate_ViewBinding binding, ViewBottomDate target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
