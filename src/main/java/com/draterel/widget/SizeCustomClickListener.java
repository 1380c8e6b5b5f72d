/*
 * Passes the clicked view to the target's onViewClicked without change. The library keeps one
 * debounce flag for all its listeners, and clicks that come before it resets are discarded.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the Custom paper size, forwarded to ViewBottomSize.onViewClicked.
 */
class SizeCustomClickListener extends DebouncingOnClickListener {
  final ViewBottomSize_ViewBinding binding;
  final ViewBottomSize target;

  SizeCustomClickListener(ViewBottomSize_ViewBinding binding, ViewBottomSize target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
