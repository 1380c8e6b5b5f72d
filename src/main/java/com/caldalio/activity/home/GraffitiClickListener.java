/*
 * Forwards a debounced click to the graffiti activity's onClick and passes the clicked view along.
 * The binding reference is only stored.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraffitiClickListener extends DebouncingOnClickListener {
  final GraffitiActivity_ViewBinding binding;

  final GraffitiActivity target;

  GraffitiClickListener(GraffitiActivity_ViewBinding binding, GraffitiActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
