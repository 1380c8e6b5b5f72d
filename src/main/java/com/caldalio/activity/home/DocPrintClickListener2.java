/*
 * Debounced click listener that passes each click on its bound view to
 * DocPrintActivity.onViewClicked2, keeping the binding and activity it was built with.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintClickListener2 extends DebouncingOnClickListener {
  final DocPrintActivity_ViewBinding binding;

  final DocPrintActivity activity;

  DocPrintClickListener2(DocPrintActivity_ViewBinding binding, DocPrintActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked2(view);
  }
}
