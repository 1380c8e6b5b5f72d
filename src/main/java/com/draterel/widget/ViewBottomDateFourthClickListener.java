/*
 * Calls ViewBottomDate.onViewClicked with the clicked view whenever the debounced click gets
 * through; target and binding come from the constructor and are final.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomDateFourthClickListener extends DebouncingOnClickListener {
  final ViewBottomDate target;

  final ViewBottomDate_ViewBinding binding;

  ViewBottomDateFourthClickListener(ViewBottomDate_ViewBinding binding, ViewBottomDate target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
