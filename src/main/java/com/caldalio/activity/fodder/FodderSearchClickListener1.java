/*
 * Debounced click handler that drops rapid repeat clicks and passes each accepted click to the
 * search activity's OnClick, with the clicked view unchanged so the activity can tell sources
 * apart.
 */
package com.caldalio.activity.fodder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FodderSearchClickListener1 extends DebouncingOnClickListener {
    final FodderSearchActivity_ViewBinding binding;
    final FodderSearchActivity activity;

    FodderSearchClickListener1(FodderSearchActivity_ViewBinding binding, FodderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.OnClick(p0);
    }
}
