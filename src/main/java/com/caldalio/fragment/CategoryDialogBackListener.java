package com.caldalio.fragment;

import com.caldalio.listener.BaseDialogListener;

class CategoryDialogBackListener extends BaseDialogListener {
  final CategoryDialogFragment fragment;

  CategoryDialogBackListener(CategoryDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Always reports the back press as handled, so back never dismisses the dialog through this
   * listener.
   */
  @Override
  public boolean onBackPressed() {
    return true;
  }
}
