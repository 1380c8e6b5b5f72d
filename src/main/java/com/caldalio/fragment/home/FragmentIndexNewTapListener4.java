/*
 * Hands clicks from a bound view to FragmentIndexNew.onViewClicked, with ButterKnife's debounce
 * filtering rapid repeats.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexNewTapListener4 extends DebouncingOnClickListener {

    final FragmentIndexNew_ViewBinding binding;
    final FragmentIndexNew fragment;

    FragmentIndexNewTapListener4(FragmentIndexNew_ViewBinding binding, FragmentIndexNew fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view goes straight to the fragment's shared click handler.
        fragment.onViewClicked(view);
    }
}
