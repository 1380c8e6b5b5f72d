/*
 * Click listener passing the clicked view to ForgetActivity.OnClick, which dispatches on the
 * view's id. Debouncing in the base class stops rapid repeat taps from reaching it twice.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetActivityClickListenerAlt extends DebouncingOnClickListener {

    ForgetActivity_ViewBinding binding;
    ForgetActivity activity;

    ForgetActivityClickListenerAlt(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
