/*
 * Passes the clicked view to SearchActivity.OnClick. The base class calls doClick only when no
 * other debounced click is still pending.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchClickListener2(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }
}
