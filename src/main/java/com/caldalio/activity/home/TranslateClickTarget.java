/*
 * Click listener for TranslateActivity that forwards each accepted click to its onClick; the
 * Butter Knife base class drops repeated clicks that arrive before it re-enables itself.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TranslateClickTarget extends DebouncingOnClickListener {
  final TranslateActivity_ViewBinding binding;

  final TranslateActivity activity;

  TranslateClickTarget(TranslateActivity_ViewBinding binding, TranslateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
