/*
 * Routes accepted clicks to ViewFontSetTag.onViewClicked; the ButterKnife base drops repeats until
 * its shared enabled flag is reset by a posted runnable.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener23 extends DebouncingOnClickListener {
  final ViewFontSetTag_ViewBinding binding;

  final ViewFontSetTag tag;

  ViewFontSetTagClickListener23(ViewFontSetTag_ViewBinding binding, ViewFontSetTag tag) {
    this.binding = binding;
    this.tag = tag;
  }

  @Override
  public void doClick(View view) {
    tag.onViewClicked(view);
  }
}
