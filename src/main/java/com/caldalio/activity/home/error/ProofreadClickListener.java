package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a proofread click from ButterKnife to OcrDetailActivity.onClickBtn.
 */
class ProofreadClickListener extends b_2 {
  final OcrDetailActivity_ViewBinding binding;

  final OcrDetailActivity activity;

  ProofreadClickListener(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClickBtn(view);
  }
}
