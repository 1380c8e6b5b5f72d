/*
 * Forwards a debounced click to ViewLabelBottom.onViewClicked with the clicked view; the second
 * label-bottom listener calls the same method with its own view.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelBottomFirstClickListener extends DebouncingOnClickListener {
  final ViewLabelBottom target;

  final ViewLabelBottom_ViewBinding binding;

  ViewLabelBottomFirstClickListener(ViewLabelBottom_ViewBinding binding, ViewLabelBottom target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
