/*
 * Calls ViewBottomFont.onViewClicked with the clicked view when the debounced click is accepted,
 * exactly as the other font click listeners do.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomFontFourthClickListener extends DebouncingOnClickListener {
  final ViewBottomFont target;

  final ViewBottomFont_ViewBinding binding;

  ViewBottomFontFourthClickListener(ViewBottomFont_ViewBinding binding, ViewBottomFont target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
