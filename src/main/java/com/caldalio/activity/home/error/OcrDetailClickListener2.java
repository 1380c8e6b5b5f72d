/*
 * Passes each click that the debouncing base class lets through to the activity's onClickBtn, with
 * the clicked view so the activity can act on its id.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailClickListener2 extends DebouncingOnClickListener {
  final OcrDetailActivity_ViewBinding binding;

  final  OcrDetailActivity activity;

  OcrDetailClickListener2(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClickBtn(v);
  }
}
