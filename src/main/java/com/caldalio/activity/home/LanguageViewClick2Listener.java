/*
 * Debounced click binding for LanguageActivity. Rapid repeat clicks are filtered by ButterKnife's
 * base class, and each remaining click goes with its view to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageViewClick2Listener extends DebouncingOnClickListener {
  LanguageViewClick2Listener(LanguageActivity_ViewBinding languageActivity_viewBinding, LanguageActivity target) {
    binding=languageActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

  private final LanguageActivity activity;

  private final LanguageActivity_ViewBinding binding;
}
