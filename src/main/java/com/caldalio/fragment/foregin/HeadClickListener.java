/*
 * Sends a debounced click on the image_head avatar to ForeignHomeFragment.onViewClicked, where it
 * shares a branch with tv_user_set and opens UserForeignActivity.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadClickListener extends DebouncingOnClickListener {
  final ForeignHomeFragment_ViewBinding binding;

  final ForeignHomeFragment fragment;

  HeadClickListener(ForeignHomeFragment_ViewBinding binding, ForeignHomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
