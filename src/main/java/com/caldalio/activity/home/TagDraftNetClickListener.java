/*
 * Debounced click binding for TagDraftNetActivity. ButterKnife's base class suppresses rapid
 * repeat clicks, and every click that gets through reaches the activity's onClick with its view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagDraftNetClickListener extends DebouncingOnClickListener {
  TagDraftNetClickListener(TagDraftNetActivity_ViewBinding tagDraftNetActivity_viewBinding, TagDraftNetActivity target) {
    binding=tagDraftNetActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

  private final TagDraftNetActivity activity;

  private final TagDraftNetActivity_ViewBinding binding;
}
