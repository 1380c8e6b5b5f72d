/*
 * Relays debounced clicks to BannerPrintActivity.onViewClicked together with the view that was
 * clicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerPrintClickHandler extends DebouncingOnClickListener {
  final BannerPrintActivity_ViewBinding binding;
  
  final BannerPrintActivity target;
  
  BannerPrintClickHandler(BannerPrintActivity_ViewBinding binding, BannerPrintActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Runs only for clicks the inherited debounce lets through; the activity tells views apart by
   * the argument.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
