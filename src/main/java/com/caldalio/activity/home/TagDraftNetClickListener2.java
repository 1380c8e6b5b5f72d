/*
 * Forwards each click that passes the debounce to TagDraftNetActivity.onClick together with the
 * clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagDraftNetClickListener2 extends DebouncingOnClickListener {
  final TagDraftNetActivity_ViewBinding binding;
  final TagDraftNetActivity target;
  
  TagDraftNetClickListener2(TagDraftNetActivity_ViewBinding binding, TagDraftNetActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Only the first click of a burst arrives here; the rest are dropped until the base listener
   * resets.
   */
  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
