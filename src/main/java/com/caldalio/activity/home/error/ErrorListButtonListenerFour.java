/*
 * ButterKnife's DebouncingOnClickListener swallows rapid repeat clicks, so only the first click of
 * a burst reaches ErrorListActivity.bntClick, which receives the clicked view.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorListButtonListenerFour extends DebouncingOnClickListener {

    final ErrorListActivity_ViewBinding binding;
    final ErrorListActivity activity;

    ErrorListButtonListenerFour(ErrorListActivity_ViewBinding binding, ErrorListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
