/*
 * Click listener that ignores rapid repeat clicks through Butter Knife's DebouncingOnClickListener
 * and passes each accepted click's view to GraffitiActivity.onClick, keeping the binding and
 * activity it was built with.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraffitiClickListener2 extends DebouncingOnClickListener {
  final GraffitiActivity_ViewBinding binding;
  final GraffitiActivity activity;

  GraffitiClickListener2(GraffitiActivity_ViewBinding binding, GraffitiActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
