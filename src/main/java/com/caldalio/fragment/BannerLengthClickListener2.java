/*
 * Debounced click forwarder from a bound view to BannerLengthFragment.onViewClicked, with the
 * clicked view as the argument.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerLengthClickListener2 extends DebouncingOnClickListener {
    final BannerLengthFragment fragment;
    final BannerLengthFragment_ViewBinding binding;

    BannerLengthClickListener2(BannerLengthFragment_ViewBinding bannerLengthFragment_ViewBinding, BannerLengthFragment bannerLengthFragment) {
        this.binding = bannerLengthFragment_ViewBinding;
        this.fragment = bannerLengthFragment;
    }

    /**
     * Runs only when ButterKnife's shared debounce flag is open, so a double tap triggers the
     * fragment handler once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
