/*
 * Debounced click binding for ImageEditingActivity. The ButterKnife base class drops rapid repeat
 * clicks, and every accepted click reaches onView2Click on the activity with the view that was
 * pressed.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingView2Click7Listener extends DebouncingOnClickListener {
  ImageEditingView2Click7Listener(ImageEditingActivity_ViewBinding imageEditingActivity_viewBinding, ImageEditingActivity target) {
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
