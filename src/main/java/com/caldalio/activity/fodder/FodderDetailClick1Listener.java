/*
 * Debounced click handler that drops rapid repeat clicks and passes each accepted click to the
 * detail activity's OnClick, with the clicked view unchanged so the activity can tell sources
 * apart.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderDetailClick1Listener extends DebouncingOnClickListener {
    final FodderDetailActivity_ViewBinding binding;
    final FodderDetailActivity activity;

    FodderDetailClick1Listener(FodderDetailActivity_ViewBinding binding, FodderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.OnClick(p0);
    }
}
