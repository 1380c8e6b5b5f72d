/*
 * Debounced click listener that passes the clicked view to SexActivity.onViewClicked, keeping the
 * binding and activity it was created with.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {

    final SexActivity_ViewBinding binding;
    final SexActivity activity;

    SexClickListener(SexActivity_ViewBinding binding, SexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
