/*
 * Forwards each debounced click to ErrorListActivity.bntClick and passes the clicked view
 * unchanged; rapid repeat clicks are swallowed by DebouncingOnClickListener before they get here.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorListButtonListenerOne extends DebouncingOnClickListener {

    final ErrorListActivity_ViewBinding binding;
    final ErrorListActivity activity;

    ErrorListButtonListenerOne(ErrorListActivity_ViewBinding binding, ErrorListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
