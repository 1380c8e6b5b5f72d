/*
 * ViewLabelTop_ViewBinding installs this on the labelTopAddLineCode view; each debounced click
 * there is passed with its view to ViewLabelTop.onViewClicked.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelTopAddLineCodeClickListener extends DebouncingOnClickListener {
  final ViewLabelTop target;

  final ViewLabelTop_ViewBinding binding;

  ViewLabelTopAddLineCodeClickListener(ViewLabelTop_ViewBinding binding, ViewLabelTop target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
