/*
 * Debounced listener that hands a click on one DeviceDetailActivity view to the activity's OnClick
 * method.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceDetailClickListener5 extends DebouncingOnClickListener {
    final DeviceDetailActivity_ViewBinding binding;
    final DeviceDetailActivity activity;

    DeviceDetailClickListener5(DeviceDetailActivity_ViewBinding binding, DeviceDetailActivity pa) {
        this.binding = binding;
        this.activity = pa;
    }

    /**
     * Only clicks accepted by the debouncing base class arrive here, with the clicked view.
     */
    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
