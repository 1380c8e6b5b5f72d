/*
 * Passes a debounced click on the user-settings view to ForeignHomeFragment.onViewClicked, where
 * it shares a branch with image_head and opens UserForeignActivity.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserClickListener extends DebouncingOnClickListener {
  final ForeignHomeFragment_ViewBinding binding;

  final ForeignHomeFragment fragment;

  UserClickListener(ForeignHomeFragment_ViewBinding binding, ForeignHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
