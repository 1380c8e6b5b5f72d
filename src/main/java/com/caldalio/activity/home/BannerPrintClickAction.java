/*
 * Forwards each click that passes the debounce to BannerPrintActivity.onViewClicked, handing over
 * the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerPrintClickAction extends DebouncingOnClickListener {
  final BannerPrintActivity_ViewBinding binding;
  
  final BannerPrintActivity target;
  
  BannerPrintClickAction(BannerPrintActivity_ViewBinding binding, BannerPrintActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * The inherited listener drops clicks arriving before its posted re-enable runs, so only the
   * first of such a burst gets here.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
