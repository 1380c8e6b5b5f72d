/*
 * Forwards each debounced click to NewFodderFragment.onViewClicked, which takes no view argument,
 * so every bound view triggers the same action. The ButterKnife base drops repeat taps until it
 * re-enables.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewFodderClickListener extends DebouncingOnClickListener {
    final NewFodderFragment_ViewBinding binding;
    final NewFodderFragment target;

    NewFodderClickListener(NewFodderFragment_ViewBinding newFodderFragment_ViewBinding, NewFodderFragment newFodderFragment) {
        super();
        this.binding = newFodderFragment_ViewBinding;
        this.target = newFodderFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
