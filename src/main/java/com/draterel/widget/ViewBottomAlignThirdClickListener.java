/*
 * Passes a debounced click to the same ViewBottomAlign.onViewClicked method as the first and
 * second align listeners, with the clicked view as its only argument.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomAlignThirdClickListener extends DebouncingOnClickListener {
  final ViewBottomAlign target;

  final ViewBottomAlign_ViewBinding binding;

  ViewBottomAlignThirdClickListener(ViewBottomAlign_ViewBinding binding, ViewBottomAlign target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
