/*
 * Routes a debounced click to ViewBottomLineRect.onViewClicked and passes the view along, so the
 * handler shared with the other three line-rect listeners can see which view fired.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomLineRectSecondClickListener extends DebouncingOnClickListener {
  final ViewBottomLineRect target;

  final ViewBottomLineRect_ViewBinding binding;

  ViewBottomLineRectSecondClickListener(ViewBottomLineRect_ViewBinding binding, ViewBottomLineRect target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
