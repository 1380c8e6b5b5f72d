/*
 * Forwards a debounced click to ViewBottomLineRect.onViewClicked with the clicked view; all four
 * ViewBottomLineRect click listeners call this one method.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomLineRectFirstClickListener extends DebouncingOnClickListener {
  final ViewBottomLineRect target;

  final ViewBottomLineRect_ViewBinding binding;

  ViewBottomLineRectFirstClickListener(ViewBottomLineRect_ViewBinding binding, ViewBottomLineRect target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
