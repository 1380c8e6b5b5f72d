/*
 * Sends each accepted click to ViewFontSet.OnbtnBottom; clicks arriving before the shared debounce
 * flag resets never reach doClick.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnLookClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet set;

  BtnLookClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet set) {
    this.binding = binding;
    this.set = set;
  }

  @Override
  public void doClick(View view) {
    set.OnbtnBottom(view);
  }
}
