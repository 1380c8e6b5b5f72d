/*
 * Debounced click binding for LanguageActivity. ButterKnife's base class filters rapid repeat
 * clicks, and each click that gets through goes with its view to onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageViewClick6Listener extends DebouncingOnClickListener {
  LanguageViewClick6Listener(LanguageActivity_ViewBinding languageActivity_viewBinding, LanguageActivity target) {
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
