/*
 * Passes debounced clicks on the proofread button to OcrDetailActivity.onClickBtn, while keeping a
 * reference to the binding that created it.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProofreadClickListener extends DebouncingOnClickListener {
  final OcrDetailActivity_ViewBinding binding;

  final OcrDetailActivity activity;

  ProofreadClickListener(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBtn(view);
  }
}
