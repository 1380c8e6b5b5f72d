/*
 * Forwards each debounced click to TextVerticalFragment.onViewClicked with the clicked view, so
 * the fragment can tell its views apart. The ButterKnife base class drops repeat taps until it
 * re-enables itself.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextVerticalClickListener extends DebouncingOnClickListener {
    final TextVerticalFragment_ViewBinding binding;
    final TextVerticalFragment target;

    TextVerticalClickListener(TextVerticalFragment_ViewBinding textVerticalFragment_ViewBinding, TextVerticalFragment textVerticalFragment) {
        super();
        this.binding = textVerticalFragment_ViewBinding;
        this.target = textVerticalFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
