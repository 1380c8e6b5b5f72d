/*
 * Debounced click handler that forwards the clicked view to BannerFragment.onViewClicked.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerFragmentClickListener extends DebouncingOnClickListener {
    final BannerFragment fragment;
    final BannerFragment_ViewBinding binding;

    BannerFragmentClickListener(BannerFragment_ViewBinding bannerFragment_ViewBinding, BannerFragment bannerFragment) {
        this.binding = bannerFragment_ViewBinding;
        this.fragment = bannerFragment;
    }

    /**
     * The base class runs doClick only while its shared enabled flag is set and re-enables it by
     * posting to the view, so a second quick tap is dropped.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
