package com.caldalio.fragment;

import com.caldalio.listener.BaseDialogListener;

class CategoryDialogBackListener extends BaseDialogListener {
  final CategoryDialogFragment fragment;

  CategoryDialogBackListener(CategoryDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Turns long-press drag on for the category list (the base class leaves it off).
   */
  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }
}
