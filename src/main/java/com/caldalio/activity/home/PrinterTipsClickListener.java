/*
 * Routes a debounced click to the printer tips activity's no-argument onViewClicked, so the
 * clicked view is discarded. The binding is only stored.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrinterTipsClickListener extends DebouncingOnClickListener {
  final PrinterTipsActivity_ViewBinding binding;

  final PrinterTipsActivity target;

  PrinterTipsClickListener(PrinterTipsActivity_ViewBinding binding, PrinterTipsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
