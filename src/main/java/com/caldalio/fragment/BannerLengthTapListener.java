/*
 * A debounced click on a bound view is forwarded to BannerLengthFragment.onViewClicked, which
 * receives the clicked view.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerLengthTapListener extends DebouncingOnClickListener {
  final BannerLengthFragment_ViewBinding binding;
  final BannerLengthFragment fragment;

  BannerLengthTapListener(BannerLengthFragment_ViewBinding binding, BannerLengthFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
