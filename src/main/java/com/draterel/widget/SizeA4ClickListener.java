/*
 * Passes the clicked view unchanged to the target's onViewClicked. The library keeps one debounce
 * flag for all its listeners, so clicks that arrive before that flag resets are dropped.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the A4 paper size, forwarded to ViewBottomSize.onViewClicked.
 */
class SizeA4ClickListener extends DebouncingOnClickListener {
  final ViewBottomSize_ViewBinding binding;
  final ViewBottomSize target;

  SizeA4ClickListener(ViewBottomSize_ViewBinding binding, ViewBottomSize target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
