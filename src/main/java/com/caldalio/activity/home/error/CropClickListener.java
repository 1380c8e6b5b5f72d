/*
 * Forwards clicks on views bound for CropActivity to its onClick. The Butter Knife debouncing
 * parent drops clicks that arrive before it re-enables itself on the next main-thread pass.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropClickListener extends DebouncingOnClickListener {
    final CropActivity_ViewBinding binding;
    final CropActivity activity;

    CropClickListener(CropActivity_ViewBinding binding, CropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
