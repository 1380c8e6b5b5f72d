/*
 * Debounced click binding for SearchActivity. The ButterKnife base class drops rapid repeat
 * clicks, and each accepted click goes with its view to onClick2.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOnClick2Listener extends DebouncingOnClickListener {
  SearchOnClick2Listener(SearchActivity_ViewBinding searchActivity_viewBinding, SearchActivity target) {
    binding=searchActivity_viewBinding;
    activity=target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick2(view);
  }

  private final SearchActivity activity;

  private final SearchActivity_ViewBinding binding;
}
