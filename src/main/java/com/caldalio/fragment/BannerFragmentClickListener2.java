/*
 * Debounced click listener that hands the clicked view to the banner fragment's onViewClicked. It
 * keeps the view binding and the fragment it was built with, and the fragment receives every click
 * that the debounce lets through.
 */
package com.caldalio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerFragmentClickListener2  extends DebouncingOnClickListener {
    final BannerFragment_ViewBinding binding;
    final BannerFragment fragment;

    BannerFragmentClickListener2(BannerFragment_ViewBinding binding, BannerFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clickView){
        this.fragment.onViewClicked(clickView);
    }
}
