/*
 * Hands each debounced click, with its view, to TextNormalFragment.onViewClicked, where the view
 * decides what happens. The ButterKnife base class swallows repeat taps until it re-enables
 * itself.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextNormalThirdClickListener extends DebouncingOnClickListener {
    final TextNormalFragment_ViewBinding binding;
    final TextNormalFragment target;

    TextNormalThirdClickListener(TextNormalFragment_ViewBinding textNormalFragment_ViewBinding, TextNormalFragment textNormalFragment) {
        super();
        this.binding = textNormalFragment_ViewBinding;
        this.target = textNormalFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
