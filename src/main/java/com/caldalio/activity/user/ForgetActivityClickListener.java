/*
 * Forwards each accepted click, with the clicked view, to ForgetActivity.OnClick. The debouncing
 * base drops taps that arrive before the previous click has finished being handled.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityClickListener extends DebouncingOnClickListener {

    ForgetActivity_ViewBinding binding;
    ForgetActivity activity;

    ForgetActivityClickListener(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
