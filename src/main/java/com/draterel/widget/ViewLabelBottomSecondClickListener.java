/*
 * Hands a debounced click and the clicked view to ViewLabelBottom.onViewClicked, the method it
 * shares with the first label-bottom listener.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewLabelBottomSecondClickListener extends DebouncingOnClickListener {
  final ViewLabelBottom target;

  final ViewLabelBottom_ViewBinding binding;

  ViewLabelBottomSecondClickListener(ViewLabelBottom_ViewBinding binding, ViewLabelBottom target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
