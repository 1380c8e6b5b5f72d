/*
 * Forwards accepted clicks to ViewFontSet.onViewClicked; ButterKnife's debouncing base drops
 * further clicks until its shared enabled flag is reset by a posted runnable.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlignLeftClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;

  final ViewFontSet set;

  AlignLeftClickListener2(ViewFontSet_ViewBinding binding, ViewFontSet set) {
    this.binding = binding;
    this.set = set;
  }

  @Override
  public void doClick(View view) {
    set.onViewClicked(view);
  }
}
