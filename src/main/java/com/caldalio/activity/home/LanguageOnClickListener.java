/*
 * Debounced click binding for LanguageActivity that sends each accepted click, with its view, to
 * the capitalised OnClick handler rather than onViewClicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageOnClickListener extends DebouncingOnClickListener {
  LanguageOnClickListener(LanguageActivity_ViewBinding languageActivity_viewBinding, LanguageActivity target) {
    binding=languageActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }

  private final LanguageActivity activity;

  private final LanguageActivity_ViewBinding binding;
}
