package com.caldalio.activity.user;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on its bound view to TipPhotoIndexActivity.onViewClicked.
 */
class TipPhotoIndexClickListener6 extends b_2 {
  final TipPhotoIndexActivity_ViewBinding binding;


  final TipPhotoIndexActivity activity;

  TipPhotoIndexClickListener6(TipPhotoIndexActivity_ViewBinding binding,
      TipPhotoIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
    
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
