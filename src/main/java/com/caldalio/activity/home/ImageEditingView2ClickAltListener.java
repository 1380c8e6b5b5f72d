/*
 * Debounced click binding for ImageEditingActivity. Rapid repeat clicks are dropped by the
 * ButterKnife base class, and each accepted click is forwarded, with the clicked view, to
 * onView2Click.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingView2ClickAltListener extends DebouncingOnClickListener {
  ImageEditingView2ClickAltListener(ImageEditingActivity_ViewBinding imageEditingActivity_viewBinding, ImageEditingActivity target) {
    binding=imageEditingActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onView2Click(view);
  }

  private final ImageEditingActivity activity;

  private final ImageEditingActivity_ViewBinding binding;
}
