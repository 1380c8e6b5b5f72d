/*
 * Forwards each click that passes the debounce to TextEditDraftBoxActivity.onClick together with
 * the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextEditDraftClickHandler extends DebouncingOnClickListener {
  final TextEditDraftBoxActivity_ViewBinding binding;
  
  final TextEditDraftBoxActivity target;
  
  TextEditDraftClickHandler(TextEditDraftBoxActivity_ViewBinding binding, TextEditDraftBoxActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Only the first click of a burst reaches this; the base listener drops the rest until it
   * resets.
   */
  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
