/*
 * Passes each click that the debouncing base class accepts on to MainActivity.onViewClicked,
 * together with the clicked view.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to MainActivity.onViewClicked.
 */
class MainBottomIconClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity target;

  MainBottomIconClickListener(MainActivity_ViewBinding binding, MainActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the view lets MainActivity tell which bound view was pressed.
    target.onViewClicked(view);
  }
}
