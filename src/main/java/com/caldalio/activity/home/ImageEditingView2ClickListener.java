/*
 * Debounced click binding for ImageEditingActivity. ButterKnife's base class suppresses rapid
 * repeat clicks, and each one that passes goes, together with the view that was clicked, to
 * onView2Click.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingView2ClickListener extends DebouncingOnClickListener {
  ImageEditingView2ClickListener(ImageEditingActivity_ViewBinding imageEditingActivity_viewBinding, ImageEditingActivity target) {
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
