/*
 * Debounced click binding for LabelActivity. ButterKnife's base class drops rapid repeat clicks,
 * and each accepted click is passed with its view to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelViewClickListener extends DebouncingOnClickListener {
  LabelViewClickListener(LabelActivity_ViewBinding labelActivity_viewBinding, LabelActivity target) {
    binding=labelActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  private final LabelActivity activity;

  private final LabelActivity_ViewBinding binding;
}
