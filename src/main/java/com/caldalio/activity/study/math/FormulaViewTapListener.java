/*
 * A debounced listener that ignores a second click arriving in quick succession. It passes the
 * tapped view to MathFormMulaActivity.onViewClicked for dispatch by view, and only stores the
 * binding it is given.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormulaViewTapListener extends DebouncingOnClickListener {
  final MathFormMulaActivity_ViewBinding owningBinding;
  final MathFormMulaActivity activity;
  
  FormulaViewTapListener(MathFormMulaActivity_ViewBinding owningBinding,
      MathFormMulaActivity activity) {
    this.owningBinding = owningBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
