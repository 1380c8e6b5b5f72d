/*
 * Debounced listener that passes each click only to SettingActivity.onViewClicked, unlike
 * SettingClickListener1, which also calls OnClick first.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener2 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingClickListener2(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
