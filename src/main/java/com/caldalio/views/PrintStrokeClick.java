/*
 * Debounced ButterKnife click listener holding a DialogPrintStroke binding and dialog; doClick
 * passes the clicked view to the dialog's onViewClicked.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintStrokeClick extends DebouncingOnClickListener {
  final DialogPrintStroke_ViewBinding viewBinding;
  final DialogPrintStroke stroke;

  PrintStrokeClick(DialogPrintStroke_ViewBinding viewBinding, DialogPrintStroke stroke) {
    this.viewBinding = viewBinding;
    this.stroke = stroke;
  }

  @Override
  public void doClick(View view) {
    stroke.onViewClicked(view);
  }
}
