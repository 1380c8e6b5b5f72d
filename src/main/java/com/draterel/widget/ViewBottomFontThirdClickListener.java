/*
 * Passes the clicked view to ViewBottomFont.onViewClicked once the debouncing base class accepts
 * the click, using the same target method as its five sibling listeners.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomFontThirdClickListener extends DebouncingOnClickListener {
  final ViewBottomFont target;

  final ViewBottomFont_ViewBinding binding;

  ViewBottomFontThirdClickListener(ViewBottomFont_ViewBinding binding, ViewBottomFont target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
