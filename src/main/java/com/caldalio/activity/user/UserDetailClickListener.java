/*
 * Click listener built by the UserDetailActivity binding; each click it accepts is forwarded to
 * the activity's onViewClicked. The debouncing base class passes a click to doClick only when it
 * is enabled, and it drops further clicks until the main thread re-enables it after the last
 * accepted one.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailClickListener extends DebouncingOnClickListener {
    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;

    UserDetailClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
