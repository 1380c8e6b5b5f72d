/*
 * Sends clicks that survive ButterKnife's repeat filtering to ViewFontSetTextNormal.onViewClicked
 * with the same view, so the shared handler receives it; the binding is only held.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FontReduceClickListener extends DebouncingOnClickListener {
  final ViewFontSetTextNormal_ViewBinding binding;
  final ViewFontSetTextNormal target;

  FontReduceClickListener(ViewFontSetTextNormal_ViewBinding binding,
      ViewFontSetTextNormal target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onViewClicked(view);
  }
}
