/*
 * Forwards clicks that survive ButterKnife's debouncing to ViewFontSet.OnbtnBottom with the same
 * view, so one shared handler serves it; the binding is only held.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnStickyBubbleClickListener2 extends DebouncingOnClickListener {
  final ViewFontSet_ViewBinding binding;
  final ViewFontSet target;

  BtnStickyBubbleClickListener2(ViewFontSet_ViewBinding binding,
      ViewFontSet target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.OnbtnBottom(view);
  }
}
