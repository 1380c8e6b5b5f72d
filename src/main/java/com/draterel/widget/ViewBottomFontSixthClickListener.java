/*
 * Sends a debounced click on to ViewBottomFont.onViewClicked with the clicked view; clicks that
 * the debouncing base class rejects never reach the target.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomFontSixthClickListener extends DebouncingOnClickListener {
  final ViewBottomFont target;

  final ViewBottomFont_ViewBinding binding;

  ViewBottomFontSixthClickListener(ViewBottomFont_ViewBinding binding, ViewBottomFont target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
