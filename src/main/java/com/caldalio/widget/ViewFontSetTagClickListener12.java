/*
 * Forwards debounced clicks to ViewFontSetTag.onViewClickedV2 with the clicked view, so the shared
 * handler receives it; the binding reference is stored but not read.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener12 extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;
  final ViewFontSetTag target;

  ViewFontSetTagClickListener12(ViewFontSetTag_ViewBinding binding, ViewFontSetTag target) {
    this.binding = binding;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onViewClickedV2(view);
  }
}
