/*
 * Hands each click that passes ButterKnife's debounce to NickNameActivity.OnClick with the clicked
 * view, so the activity decides what it does.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickNameClickListener1 extends DebouncingOnClickListener {
    final NickNameActivity_ViewBinding binding;
    final NickNameActivity activity;

    NickNameClickListener1(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.OnClick(p0);
    }
}
