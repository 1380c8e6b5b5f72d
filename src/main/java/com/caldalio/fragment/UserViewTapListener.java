/*
 * A debounced click is forwarded to UserFragment.onViewClicked, which receives the view that was
 * clicked.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserViewTapListener extends DebouncingOnClickListener {
  final UserFragment_ViewBinding binding;
  final UserFragment fragment;

  UserViewTapListener(UserFragment_ViewBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
