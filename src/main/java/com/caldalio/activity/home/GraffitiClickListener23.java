/*
 * Passes a debounced click straight to GraffitiActivity.onClick with the tapped view. It keeps the
 * view binding and the activity it was created with.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraffitiClickListener23 extends DebouncingOnClickListener {
    final GraffitiActivity_ViewBinding binding;
    final GraffitiActivity activity;

    GraffitiClickListener23(GraffitiActivity_ViewBinding binding, GraffitiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
