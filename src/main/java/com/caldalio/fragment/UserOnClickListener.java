/*
 * Passes each click that the debouncing base lets through to UserFragment.OnClick, together with
 * the clicked view.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserOnClickListener extends DebouncingOnClickListener {
  final UserFragment_ViewBinding binding;
  final UserFragment fragment;

  UserOnClickListener(UserFragment_ViewBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.OnClick(view);
  }
}
