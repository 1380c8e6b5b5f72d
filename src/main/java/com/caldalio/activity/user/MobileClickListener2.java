/*
 * A debounced Butter Knife click listener that forwards each accepted click, with the clicked
 * view, to MobileActivity.OnClick; it holds both the binding and the activity.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileClickListener2 extends DebouncingOnClickListener {

    final MobileActivity_ViewBinding binding;
    final MobileActivity activity;

    MobileClickListener2(MobileActivity_ViewBinding binding, MobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
