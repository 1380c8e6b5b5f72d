/*
 * Click listener that forwards clicks to SettingActivity.onViewClicked with the clicked view,
 * after the base class filters out rapid repeats.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerD extends DebouncingOnClickListener {

    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListenerD(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
