/*
 * Debounced click listener that passes each click the debounce allows on to the user fragment's
 * OnClick, with the clicked view. The binding and the fragment are fixed at construction.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserViewClickListener5  extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserViewClickListener5(UserFragment_ViewBinding binding, UserFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        this.fragment.OnClick(clickView);
    }
}
