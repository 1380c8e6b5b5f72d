/*
 * Calls GraffitiActivity.onClick for a tapped view. The base DebouncingOnClickListener decides
 * whether the tap gets through, so doClick runs only for clicks that survive debouncing.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GraffitiClickListener6 extends DebouncingOnClickListener {
    final GraffitiActivity_ViewBinding binding;
    final GraffitiActivity activity;

    GraffitiClickListener6(GraffitiActivity_ViewBinding binding, GraffitiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
