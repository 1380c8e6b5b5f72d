/*
 * Passes every click accepted by the debounce on to BannerPrintActivity.onViewClicked with the
 * clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerPrintClickListener extends DebouncingOnClickListener {
  final BannerPrintActivity_ViewBinding binding;
  
  final BannerPrintActivity target;
  
  BannerPrintClickListener(BannerPrintActivity_ViewBinding binding, BannerPrintActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Clicks landing before the base listener re-enables itself never reach this method, so the
   * activity sees one call per burst.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
