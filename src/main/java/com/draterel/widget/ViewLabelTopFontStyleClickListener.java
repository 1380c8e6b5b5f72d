/*
 * ViewLabelTop_ViewBinding attaches this to the labelTopFontStyle view; each debounced click there
 * calls ViewLabelTop.onViewClicked with the clicked view.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelTopFontStyleClickListener extends DebouncingOnClickListener {
  final ViewLabelTop target;

  final ViewLabelTop_ViewBinding binding;

  ViewLabelTopFontStyleClickListener(ViewLabelTop_ViewBinding binding, ViewLabelTop target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
