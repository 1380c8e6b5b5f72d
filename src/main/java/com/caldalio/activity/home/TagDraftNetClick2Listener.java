/*
 * Debounced click binding for TagDraftNetActivity. The ButterKnife base class drops rapid repeat
 * clicks, and each accepted click is handed with its view to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagDraftNetClick2Listener extends DebouncingOnClickListener {
  TagDraftNetClick2Listener(TagDraftNetActivity_ViewBinding tagDraftNetActivity_viewBinding, TagDraftNetActivity target) {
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
