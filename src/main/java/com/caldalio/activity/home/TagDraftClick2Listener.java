/*
 * Debounced click binding for TagDraftActivity. ButterKnife's base class drops rapid repeat
 * clicks, and each accepted click is passed with its view to onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagDraftClick2Listener extends DebouncingOnClickListener {
  TagDraftClick2Listener(TagDraftActivity_ViewBinding tagDraftActivity_viewBinding, TagDraftActivity target) {
    binding=tagDraftActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

  private final TagDraftActivity activity;

  private final TagDraftActivity_ViewBinding binding;
}
