/*
 * Debounced click handler that routes the clicked view to ViewFontSetTag.onViewClicked3, storing
 * the binding and target set at construction.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClick3Listener7 extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagClick3Listener7(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClicked3(view);
  }
}
