/*
 * Debounced click handler for ErrorDetailActivity's bound views. DebouncingOnClickListener filters
 * rapid repeat taps, and doClick forwards the view to the activity's onClickBtn.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDetailClickListener2 extends DebouncingOnClickListener {
    final ErrorDetailActivity_ViewBinding binding;
    final ErrorDetailActivity activity;

    ErrorDetailClickListener2(ErrorDetailActivity_ViewBinding binding, ErrorDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
