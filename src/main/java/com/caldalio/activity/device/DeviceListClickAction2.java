/*
 * Works like DeviceListClickAction: each click the debouncing base class lets through reaches
 * DeviceListActivity.OnClick with the clicked view, and the binding and activity are kept as final
 * fields.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceListClickAction2 extends DebouncingOnClickListener {
    final DeviceListActivity_ViewBinding binding;
    final DeviceListActivity activity;

    DeviceListClickAction2(DeviceListActivity_ViewBinding deviceListActivity_ViewBinding, DeviceListActivity DeviceListActivity) {
        this.binding = deviceListActivity_ViewBinding;
        this.activity = DeviceListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
