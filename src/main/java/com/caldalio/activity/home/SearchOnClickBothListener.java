/*
 * Debounced click binding for SearchActivity that runs both handlers for the same view: OnClick
 * first, then onClick2, so the second handler sees any state the first has changed.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOnClickBothListener extends DebouncingOnClickListener {
  SearchOnClickBothListener(SearchActivity_ViewBinding searchActivity_viewBinding, SearchActivity target) {
    binding=searchActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
    activity.onClick2(view);
  }

  private final SearchActivity activity;

  private final SearchActivity_ViewBinding binding;
}
