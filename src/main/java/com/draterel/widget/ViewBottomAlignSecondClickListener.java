/*
 * Routes a debounced click to ViewBottomAlign.onViewClicked and hands over the view that was
 * clicked; the constructor sets target and binding, and they are never reassigned.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomAlignSecondClickListener extends DebouncingOnClickListener {
  final ViewBottomAlign target;

  final ViewBottomAlign_ViewBinding binding;

  ViewBottomAlignSecondClickListener(ViewBottomAlign_ViewBinding binding, ViewBottomAlign target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
