/*
 * Sends clicks from one view bound by TipPhotoIndexActivity_ViewBinding to
 * TipPhotoIndexActivity.onViewClicked, with DebouncingOnClickListener skipping clicks that arrive
 * before the pending one is handled.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipPhotoIndexClickListener3 extends DebouncingOnClickListener {
  final TipPhotoIndexActivity_ViewBinding binding;


  final TipPhotoIndexActivity activity;

  TipPhotoIndexClickListener3(TipPhotoIndexActivity_ViewBinding binding,
      TipPhotoIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
    
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
