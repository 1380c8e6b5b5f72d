/*
 * Hands the clicked view as it is to the target's onViewClicked. The library shares one debounce
 * flag among all its listeners, and clicks that come before it resets are ignored.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the A5 paper size, forwarded to ViewBottomSize.onViewClicked.
 */
class SizeA5ClickListener extends DebouncingOnClickListener {
  final ViewBottomSize_ViewBinding binding;
  final ViewBottomSize target;

  SizeA5ClickListener(ViewBottomSize_ViewBinding binding, ViewBottomSize target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
