/*
 * ViewLabelTop_ViewBinding attaches this to labelTopAddText; a debounced click there is forwarded
 * with its view to ViewLabelTop.onViewClicked.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelTopAddTextClickListener extends DebouncingOnClickListener {
  final ViewLabelTop target;

  final ViewLabelTop_ViewBinding binding;

  ViewLabelTopAddTextClickListener(ViewLabelTop_ViewBinding binding, ViewLabelTop target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
