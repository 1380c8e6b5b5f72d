/*
 * Debounced click binding for StickyActivity. Each accepted click calls onViewClicked with no
 * arguments, so the handler is not told which view was clicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickyViewClickListener extends DebouncingOnClickListener {
  StickyViewClickListener(StickyActivity_ViewBinding stickyActivity_viewBinding, StickyActivity target) {
    binding=stickyActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }

  private final StickyActivity activity;

  private final StickyActivity_ViewBinding binding;
}
