/*
 * Forwards every click that passes ButterKnife debouncing to ViewFontSetTag.onViewClicked, keeping
 * references to the binding and the target tag.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener42 extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagClickListener42(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClicked(view);
  }
}
