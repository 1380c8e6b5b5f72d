/*
 * Click listener passing the clicked view to HeadCropActivity.onClick, where the view tells the
 * handler which control fired. The base class filters out rapid repeat taps.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropClickListenerAlt extends DebouncingOnClickListener {

    HeadCropActivity_ViewBinding binding;
    HeadCropActivity activity;

    HeadCropClickListenerAlt(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
