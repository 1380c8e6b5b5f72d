/*
 * Butter Knife debounced click listener for DialogPrintStroke that forwards each accepted click,
 * with the clicked view, to the dialog's onViewClicked.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrokeClickListener extends DebouncingOnClickListener {
  final DialogPrintStroke_ViewBinding binding;

  final DialogPrintStroke stroke;

  StrokeClickListener(DialogPrintStroke_ViewBinding binding, DialogPrintStroke stroke) {
    this.binding = binding;
    this.stroke = stroke;
  }

  @Override
  public void doClick(View view) {
    stroke.onViewClicked(view);
  }
}
