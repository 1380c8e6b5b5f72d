/*
 * Click handler that passes the clicked view to DeviceListActivity.OnClick, with ButterKnife's
 * debouncing dropping repeat clicks that arrive before it re-enables itself.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceListClickListener extends DebouncingOnClickListener {
  final DeviceListActivity_ViewBinding binding;

  final DeviceListActivity activity;

  DeviceListClickListener(DeviceListActivity_ViewBinding binding, DeviceListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
