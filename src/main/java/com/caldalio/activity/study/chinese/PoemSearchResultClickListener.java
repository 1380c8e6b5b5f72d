/*
 * Debounced click listener that sends a click on a bound view of the search result screen to the
 * activity's onClick, passing the view.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PoemSearchResultClickListener extends DebouncingOnClickListener {
    final PoemSearchResultListActivity_ViewBinding binding;
    final PoemSearchResultListActivity activity;

    PoemSearchResultClickListener(PoemSearchResultListActivity_ViewBinding binding, PoemSearchResultListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
