/*
 * Hands a debounced click and the clicked view to ViewBottomLineRect.onViewClicked; the target and
 * binding it was constructed with are held in final fields.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomLineRectFourthClickListener extends DebouncingOnClickListener {
  final ViewBottomLineRect target;

  final ViewBottomLineRect_ViewBinding binding;

  ViewBottomLineRectFourthClickListener(ViewBottomLineRect_ViewBinding binding, ViewBottomLineRect target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
