/*
 * Forwards a debounced click to ViewBottomAlign.onViewClicked with the clicked view; the second
 * and third align listeners call that same method, so only the view argument tells them apart.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomAlignFirstClickListener extends DebouncingOnClickListener {
  final ViewBottomAlign target;

  final ViewBottomAlign_ViewBinding binding;

  ViewBottomAlignFirstClickListener(ViewBottomAlign_ViewBinding binding, ViewBottomAlign target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
