/*
 * Hands a debounced click and its view to ViewBottomDate.onViewClicked; the
 * DebouncingOnClickListener base ignores further clicks until its re-enable runnable, posted to
 * the main thread, has run.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomDateFirstClickListener extends DebouncingOnClickListener {
  final ViewBottomDate target;

  final ViewBottomDate_ViewBinding binding;

  ViewBottomDateFirstClickListener(ViewBottomDate_ViewBinding binding, ViewBottomDate target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
