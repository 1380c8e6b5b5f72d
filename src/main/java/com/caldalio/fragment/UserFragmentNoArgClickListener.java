/*
 * Debounced click listener that calls UserFragment.onViewClicked with no arguments, without
 * passing on the clicked view.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentNoArgClickListener extends DebouncingOnClickListener {
    final UserFragment fragment;
    final UserFragment_ViewBinding binding;

    UserFragmentNoArgClickListener(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    /**
     * The view argument stops here, and repeat taps before the debounce resets never arrive.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
