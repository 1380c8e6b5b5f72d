/*
 * Debounced listener that forwards each accepted click to ViewFontSetTag.onViewClicked with the
 * clicked view, holding the binding and target it was given.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagClickListener(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClicked(view);
  }
}
