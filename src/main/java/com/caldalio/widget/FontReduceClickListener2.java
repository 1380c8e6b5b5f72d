/*
 * Debounced click handler that calls ViewFontSet.onViewClicked with the clicked view, keeping
 * references to the binding and the target set.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FontReduceClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet set;

  FontReduceClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet set) {
    this.binding = binding;
    this.set = set;
  }

  @Override
  public void doClick(View view) {
    set.onViewClicked(view);
  }
}
