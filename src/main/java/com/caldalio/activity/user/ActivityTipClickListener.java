/*
 * Routes every debounced click on the view it is attached to into ActivityTip.onClick, which takes
 * no view, so all such clicks act alike.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityTipClickListener extends DebouncingOnClickListener {
  final ActivityTip_ViewBinding binding;

  final ActivityTip tip;

  ActivityTipClickListener(ActivityTip_ViewBinding viewBinding, ActivityTip target) {
    binding = viewBinding;
    tip = target;
  }

  @Override
  public void doClick(View view) {
    tip.onClick();
  }
}
