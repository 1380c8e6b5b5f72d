/*
 * Relays debounced clicks on a bound view to FragmentIndex.onViewClicked, passing that view along.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexTapListener1 extends DebouncingOnClickListener {

    final FragmentIndex_ViewBinding binding;
    final FragmentIndex fragment;

    FragmentIndexTapListener1(FragmentIndex_ViewBinding binding, FragmentIndex fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only the first tap before the shared debounce reset reaches the fragment.
        fragment.onViewClicked(view);
    }
}
