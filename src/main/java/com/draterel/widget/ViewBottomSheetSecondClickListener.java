/*
 * Sends a debounced click and its view to ViewBottomSheet.onViewClickedV2, the same method the
 * first sheet listener calls, with target and binding fixed at construction.
 */
package com.draterel.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBottomSheetSecondClickListener extends DebouncingOnClickListener {
  final ViewBottomSheet target;

  final ViewBottomSheet_ViewBinding binding;

  ViewBottomSheetSecondClickListener(ViewBottomSheet_ViewBinding binding, ViewBottomSheet target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickedV2(view);
  }
}
