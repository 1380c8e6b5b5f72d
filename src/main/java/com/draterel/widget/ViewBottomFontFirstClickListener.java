/*
 * Hands a debounced click and its view to ViewBottomFont.onViewClicked; the target and binding
 * passed to the constructor are kept in final fields.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomFontFirstClickListener extends DebouncingOnClickListener {
  final ViewBottomFont target;

  final ViewBottomFont_ViewBinding binding;

  ViewBottomFontFirstClickListener(ViewBottomFont_ViewBinding binding, ViewBottomFont target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
