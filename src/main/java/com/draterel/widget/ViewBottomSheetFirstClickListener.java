/*
 * Forwards a debounced click to ViewBottomSheet.onViewClickedV2, not onViewClicked, and passes the
 * clicked view; the second sheet listener calls the same method.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomSheetFirstClickListener extends DebouncingOnClickListener {
  final ViewBottomSheet target;

  final ViewBottomSheet_ViewBinding binding;

  ViewBottomSheetFirstClickListener(ViewBottomSheet_ViewBinding binding, ViewBottomSheet target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickedV2(view);
  }
}
