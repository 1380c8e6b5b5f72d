/*
 * Debounced click listener for a MainForeignActivity view. Each click the base class accepts is
 * handed to onViewClicked with the view, and repeat clicks are dropped.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to MainForeignActivity.onViewClicked.
 */
class ThirdLoginCallback extends DebouncingOnClickListener {
  final MainForeignActivity_ViewBinding binding;
  final MainForeignActivity target;

  ThirdLoginCallback(MainForeignActivity_ViewBinding binding, MainForeignActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the activity can act on which view was pressed.
    target.onViewClicked(view);
  }
}
