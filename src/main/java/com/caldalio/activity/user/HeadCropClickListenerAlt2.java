/*
 * Another listener routing clicks, with the view, to HeadCropActivity.onClick, so whichever view
 * it is set on shares that handler. Rapid repeat taps are debounced by the base class.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadCropClickListenerAlt2 extends DebouncingOnClickListener {

    HeadCropActivity_ViewBinding binding;
    HeadCropActivity activity;

    HeadCropClickListenerAlt2(HeadCropActivity_ViewBinding binding, HeadCropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
