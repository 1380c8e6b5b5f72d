/*
 * Debounced click handler, built with a UserFragment_ViewBinding, that passes each accepted click
 * to UserFragment.OnClick with the clicked view.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserViewClickListener2 extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserViewClickListener2(UserFragment_ViewBinding binding2, UserFragment fragment2) {
        this.binding = binding2;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View v) {
        this.fragment.OnClick(v);
    }
}
