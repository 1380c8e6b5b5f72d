package com.caldalio.activity.home;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click forwarder registered by the view binding; every click, whatever the view, goes to
 * LabelActivity.onViewClicked, which tells views apart.
 */
class LabelViewClickListener extends b_2 {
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
