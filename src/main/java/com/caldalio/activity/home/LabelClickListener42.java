/*
 * Relays each click that survives debouncing to LabelActivity.onViewClicked. The instance keeps
 * the binding and the activity given to its constructor.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelClickListener42 extends DebouncingOnClickListener {
    final LabelActivity_ViewBinding binding;
    final LabelActivity activity;

    LabelClickListener42(LabelActivity_ViewBinding binding, LabelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
