/*
 * Passes each debounced click to UserFragment.onViewClicked, together with the view that was
 * clicked.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserViewClickListener extends DebouncingOnClickListener {
  final UserFragment_ViewBinding binding;
  final UserFragment fragment;

  UserViewClickListener(UserFragment_ViewBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
