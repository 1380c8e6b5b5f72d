/*
 * Passes clicks on a bound view to FragmentIndexLeft.onViewClicked, after ButterKnife's shared
 * debounce check.
 */
package com.caldalio.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentIndexLeftTapListener5 extends DebouncingOnClickListener {

    final FragmentIndexLeft_ViewBinding binding;
    final FragmentIndexLeft fragment;

    FragmentIndexLeftTapListener5(FragmentIndexLeft_ViewBinding binding, FragmentIndexLeft fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Clicks that land while another debounced click is still pending never get here.
        fragment.onViewClicked(view);
    }
}
