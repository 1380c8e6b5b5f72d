/*
 * Debounced click binding for SearchActivity that forwards each accepted click, with its view, to
 * the capitalised OnClick handler instead of onClick2.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOnClickAltListener extends DebouncingOnClickListener {
  SearchOnClickAltListener(SearchActivity_ViewBinding searchActivity_viewBinding, SearchActivity target) {
    binding=searchActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }

  private final SearchActivity activity;

  private final SearchActivity_ViewBinding binding;
}
