/*
 * Turns a debounced click on a ViewBottomAddText view into a call to its no-argument
 * onViewClicked(), so the clicked view itself is not passed on.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomAddTextClickListener extends DebouncingOnClickListener {
  final ViewBottomAddText target;

  final ViewBottomAddText_ViewBinding binding;

  ViewBottomAddTextClickListener(ViewBottomAddText_ViewBinding binding, ViewBottomAddText target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
