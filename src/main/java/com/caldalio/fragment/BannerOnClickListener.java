/*
 * Debounced click handler that BannerFragment_ViewBinding attaches to lay_set_style; it sends each
 * accepted click to BannerFragment.onViewClicked, which branches on the clicked view's id.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerOnClickListener extends DebouncingOnClickListener {
    final BannerFragment_ViewBinding binding;
    final BannerFragment fragment;

    BannerOnClickListener(BannerFragment_ViewBinding binding2, BannerFragment fragment2) {
        this.binding = binding2;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onViewClicked(v);
    }
}
