/*
 * Debounced click forwarder for the crop screen. Each click that ButterKnife's
 * DebouncingOnClickListener lets through is passed, with its view, to the activity's onClick.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoCropClickListener extends DebouncingOnClickListener {
    final PhotoCropActivity_ViewBinding binding;
    final PhotoCropActivity target;

    PhotoCropClickListener(PhotoCropActivity_ViewBinding photoCropActivity_ViewBinding, PhotoCropActivity photoCropActivity) {
        this.binding = photoCropActivity_ViewBinding;
        this.target = photoCropActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
