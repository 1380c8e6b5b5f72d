/*
 * Calls ViewBottomLineRect.onViewClicked with the clicked view whenever the
 * DebouncingOnClickListener base lets the click through, just like the other line-rect listeners.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomLineRectThirdClickListener extends DebouncingOnClickListener {
  final ViewBottomLineRect target;

  final ViewBottomLineRect_ViewBinding binding;

  ViewBottomLineRectThirdClickListener(ViewBottomLineRect_ViewBinding binding, ViewBottomLineRect target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
