/*
 * A debounced click listener that the binding attaches to printer_tips. Each accepted click goes
 * to UserForeignActivity.OnClick, which opens PrinterTipsActivity without any login check.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignClickListener3 extends DebouncingOnClickListener {

    final UserForeignActivity_ViewBinding binding;
    final UserForeignActivity activity;

    UserForeignClickListener3(UserForeignActivity_ViewBinding binding, UserForeignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
