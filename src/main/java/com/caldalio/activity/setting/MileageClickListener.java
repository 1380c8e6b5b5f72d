/*
 * Hands each click that passes ButterKnife's debounce to MileageActivity.OnClick with the clicked
 * view, so the activity decides what it does.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MileageClickListener extends DebouncingOnClickListener {
    final MileageActivity_ViewBinding binding;
    final MileageActivity activity;

    MileageClickListener(MileageActivity_ViewBinding binding, MileageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.OnClick(p0);
    }
}
