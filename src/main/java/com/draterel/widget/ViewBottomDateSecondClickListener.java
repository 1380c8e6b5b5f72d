/*
 * Routes a debounced click to ViewBottomDate.onViewClicked and passes the view, so the one handler
 * shared by all seven date listeners is told which view was clicked.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomDateSecondClickListener extends DebouncingOnClickListener {
  final ViewBottomDate target;

  final ViewBottomDate_ViewBinding binding;

  ViewBottomDateSecondClickListener(ViewBottomDate_ViewBinding binding, ViewBottomDate target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
