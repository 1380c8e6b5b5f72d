/*
 * Debounced click binding for ActivityTagNew. The ButterKnife base class drops rapid repeat
 * clicks, and every click that passes goes with its view to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityTagNewViewClickListener extends DebouncingOnClickListener {
  ActivityTagNewViewClickListener(ActivityTagNew_ViewBinding activityTagNew_viewBinding, ActivityTagNew target) {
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
