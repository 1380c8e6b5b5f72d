/*
 * Debounced click listener holding an ActivityZoomPhoto_ViewBinding and its ActivityZoomPhoto;
 * doClick ignores which view was clicked and calls the no-argument onViewClicked.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZoomPhotoClickListener extends DebouncingOnClickListener {
    final ActivityZoomPhoto target;
    final ActivityZoomPhoto_ViewBinding binding;

    ZoomPhotoClickListener(ActivityZoomPhoto_ViewBinding binding, ActivityZoomPhoto activityZoomPhoto) {
        this.binding = binding;
        this.target = activityZoomPhoto;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked();
    }
}
