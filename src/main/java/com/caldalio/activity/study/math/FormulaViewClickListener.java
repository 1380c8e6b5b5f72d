/*
 * A debounced click listener that drops a click arriving right after another. It passes the
 * clicked view to MathFormMulaActivity.onViewClicked, which picks its action from that view; the
 * binding reference is only stored.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormulaViewClickListener extends DebouncingOnClickListener {
  final MathFormMulaActivity_ViewBinding owningBinding;
  final MathFormMulaActivity activity;
  
  FormulaViewClickListener(MathFormMulaActivity_ViewBinding owningBinding,
      MathFormMulaActivity activity) {
    this.owningBinding = owningBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
