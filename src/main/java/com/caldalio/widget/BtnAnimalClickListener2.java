/*
 * Debounced listener that routes each accepted click to ViewFontSet.OnbtnBottom, passing the
 * clicked view so the handler can tell buttons apart.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnAnimalClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet set;

  BtnAnimalClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet set) {
    this.binding = binding;
    this.set = set;
  }

  @Override
  public void doClick(View view) {
    set.OnbtnBottom(view);
  }
}
