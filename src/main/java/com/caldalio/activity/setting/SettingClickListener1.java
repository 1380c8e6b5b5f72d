/*
 * Debounced listener that passes each click to two SettingActivity handlers in a fixed order,
 * OnClick first and then onViewClicked, with the same view.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener1 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListener1(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.OnClick(p0);
        activity.onViewClicked(p0);
    }
}
