/*
 * Debounced click handler that passes each accepted click on its view to
 * ViewFontSet.onViewClicked, holding the binding and target it was built with.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlignCenterClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet set;

  AlignCenterClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet set) {
    this.binding = binding;
    this.set = set;
  }

  @Override
  public void doClick(View view) {
    set.onViewClicked(view);
  }
}
