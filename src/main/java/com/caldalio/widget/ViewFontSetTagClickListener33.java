/*
 * Debounced click handler that passes the clicked view to ViewFontSetTag.onViewClicked, so that
 * method can decide by view which action runs.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener33 extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagClickListener33(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClicked(view);
  }
}
