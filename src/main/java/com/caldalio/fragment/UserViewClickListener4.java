/*
 * Debounced click listener that forwards the clicked view to the user fragment's OnClick. It holds
 * the binding and the fragment given to its constructor, and forwards only the clicks the debounce
 * lets through.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserViewClickListener4  extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserViewClickListener4(UserFragment_ViewBinding binding, UserFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        this.fragment.OnClick(clickView);
    }
}
