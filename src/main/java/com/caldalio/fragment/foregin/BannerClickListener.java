/*
 * Forwards a debounced click on the banner entry to ForeignMainRight.onLayoutNoteClicked, which
 * picks the screen to open from the clicked view's id.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerClickListener extends DebouncingOnClickListener {
  final ForeignMainRight_ViewBinding binding;

  final ForeignMainRight right;

  BannerClickListener(ForeignMainRight_ViewBinding binding, ForeignMainRight right) {
    this.binding = binding;
    this.right = right;
  }

  @Override
  public void doClick(View p0) {
    right.onLayoutNoteClicked(p0);
  }
}
