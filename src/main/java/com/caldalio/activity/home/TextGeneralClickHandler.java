/*
 * Passes each click accepted by the debounce to TextGeneralActivity.onViewClicked with the view
 * that was clicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextGeneralClickHandler extends DebouncingOnClickListener {
  final TextGeneralActivity_ViewBinding binding;
  
  final TextGeneralActivity target;
  
  TextGeneralClickHandler(TextGeneralActivity_ViewBinding binding, TextGeneralActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Repeated clicks before the base listener re-enables itself never reach this method.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
