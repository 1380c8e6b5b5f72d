/*
 * Debounced click handler that passes the clicked view to PrintActivityBannerLength.OnClick, where
 * the view itself decides the action taken.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintActivityBannerLengthClickListener3 extends DebouncingOnClickListener {
  final PrintActivityBannerLength_ViewBinding binding;

  final PrintActivityBannerLength length;

  PrintActivityBannerLengthClickListener3(PrintActivityBannerLength_ViewBinding binding, PrintActivityBannerLength length) {
    this.binding = binding;
    this.length = length;
  }

  @Override
  public void doClick(View p0) {
    length.OnClick(p0);
  }
}
