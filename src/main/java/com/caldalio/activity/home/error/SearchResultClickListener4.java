/*
 * Debounced click handler for a fourth search result screen view; each click it accepts is passed
 * to the activity's onClick along with the view that was clicked.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListener4 extends DebouncingOnClickListener {
  final SearchResultActivity_ViewBinding binding;
  final SearchResultActivity activity;

  SearchResultClickListener4(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
