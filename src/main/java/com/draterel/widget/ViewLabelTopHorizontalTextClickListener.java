/*
 * ViewLabelTop_ViewBinding attaches this to labelTopHorizontalText; a debounced click there is
 * handed with its view to ViewLabelTop.onViewClicked.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelTopHorizontalTextClickListener extends DebouncingOnClickListener {
  final ViewLabelTop target;

  final ViewLabelTop_ViewBinding binding;

  ViewLabelTopHorizontalTextClickListener(ViewLabelTop_ViewBinding binding, ViewLabelTop target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
