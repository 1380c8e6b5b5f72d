/*
 * Forwards each accepted click, with the clicked view, to HeadCropActivity.onClick. The debouncing
 * base drops taps that arrive before the previous click has finished being handled.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropClickListener extends DebouncingOnClickListener {

    HeadCropActivity_ViewBinding binding;
    HeadCropActivity activity;

    HeadCropClickListener(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
