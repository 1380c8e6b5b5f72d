/*
 * Debounced click listener that passes the tapped view on to the banner fragment's onViewClicked.
 * The fragment and its view binding are fixed in the constructor, and the fragment gets each tap
 * the debounce allows.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerFragmentTapListener  extends DebouncingOnClickListener {
    final BannerFragment_ViewBinding binding;
    final BannerFragment fragment;

    BannerFragmentTapListener(BannerFragment_ViewBinding binding, BannerFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView) {
        this.fragment.onViewClicked(clickView);
    }
}
