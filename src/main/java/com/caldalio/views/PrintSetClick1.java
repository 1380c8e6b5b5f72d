/*
 * Debounced ButterKnife click listener holding a dialog binding and its DialogPrintSet; doClick
 * passes the clicked view straight to the dialog's onViewClicked.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintSetClick1 extends DebouncingOnClickListener {
  final DialogPrintSet_ViewBinding viewBinding;
  final DialogPrintSet printSet;

  PrintSetClick1(DialogPrintSet_ViewBinding viewBinding, DialogPrintSet printSet) {
    this.viewBinding = viewBinding;
    this.printSet = printSet;
  }

  @Override
  public void doClick(View view) {
    printSet.onViewClicked(view);
  }
}
