/*
 * Debounced listener that hands the tapped view to UserFragment.onViewClicked.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentViewClickListener2 extends DebouncingOnClickListener {
    final UserFragment fragment;
    final UserFragment_ViewBinding binding;

    UserFragmentViewClickListener2(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    /**
     * Runs once per accepted tap; taps that come while the shared debounce flag is closed are
     * discarded.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
