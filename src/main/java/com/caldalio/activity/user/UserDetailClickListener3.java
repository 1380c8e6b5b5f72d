/*
 * A debounced Butter Knife click listener that sends each accepted click on its view to
 * UserDetailActivity.onViewClicked; it keeps the binding reference next to the activity.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailClickListener3 extends DebouncingOnClickListener {

    final UserDetailActivity_ViewBinding binding;
    final UserDetailActivity activity;

    UserDetailClickListener3(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
