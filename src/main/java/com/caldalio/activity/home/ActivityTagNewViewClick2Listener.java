/*
 * Debounced click binding for ActivityTagNew. ButterKnife's base class drops rapid repeat clicks,
 * and each accepted click is passed with its view to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityTagNewViewClick2Listener extends DebouncingOnClickListener {
  ActivityTagNewViewClick2Listener(ActivityTagNew_ViewBinding activityTagNew_viewBinding, ActivityTagNew target) {
    binding=activityTagNew_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  private final ActivityTagNew activity;

  private final ActivityTagNew_ViewBinding binding;
}
