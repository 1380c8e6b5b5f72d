/*
 * ViewLabelTop_ViewBinding attaches this to labelTopVertical, so a debounced click there calls
 * ViewLabelTop.onViewClicked with the clicked view.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelTopVerticalClickListener extends DebouncingOnClickListener {
  final ViewLabelTop target;

  final ViewLabelTop_ViewBinding binding;

  ViewLabelTopVerticalClickListener(ViewLabelTop_ViewBinding binding, ViewLabelTop target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
