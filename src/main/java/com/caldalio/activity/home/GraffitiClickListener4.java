/*
 * Click handler that forwards each debounced click on its view to GraffitiActivity.onClick.
 * DebouncingOnClickListener drops further clicks until the main thread's next loop pass.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraffitiClickListener4 extends DebouncingOnClickListener {
  final GraffitiActivity_ViewBinding binding;

  final GraffitiActivity activity;

  GraffitiClickListener4(GraffitiActivity_ViewBinding binding, GraffitiActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
