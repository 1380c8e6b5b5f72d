/*
 * Passes every click that ButterKnife's debouncing base class lets through to
 * DeviceListActivity.OnClick with the clicked view, and holds both the view binding and the
 * activity it dispatches to.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceListClickAction extends DebouncingOnClickListener {
    final DeviceListActivity_ViewBinding binding;
    final DeviceListActivity activity;

    DeviceListClickAction(DeviceListActivity_ViewBinding deviceListActivity_ViewBinding, DeviceListActivity DeviceListActivity) {
        this.binding = deviceListActivity_ViewBinding;
        this.activity = DeviceListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
