/*
 * Calls ViewFontSet.onViewClicked with the clicked view whenever DebouncingOnClickListener passes
 * a click through; the binding field is kept but not consulted.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FontSizeClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;
  final ViewFontSet target;

  FontSizeClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onViewClicked(view);
  }
}
