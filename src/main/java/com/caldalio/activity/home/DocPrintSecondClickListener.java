/*
 * Debounced listener that forwards every click it receives to DocPrintActivity.onViewClicked2 with
 * the clicked view, holding the binding and activity passed at construction.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintSecondClickListener extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;

  final DocPrintActivity activity;

  DocPrintSecondClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked2(view);
  }
}
