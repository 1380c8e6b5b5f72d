/*
 * Debounced click handler that drops rapid repeat clicks and passes each accepted click to the
 * camera activity's onClick, with the clicked view unchanged.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraClickListener extends DebouncingOnClickListener {
    final CameraActivity_ViewBinding binding;
    final CameraActivity activity;

    CameraClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
