/*
 * Debounced listener that sends each accepted click to ViewFontSetTag.onViewClickedV2 with the
 * clicked view, holding the binding and target it was built with.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagV2ClickListener extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagV2ClickListener(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClickedV2(view);
  }
}
