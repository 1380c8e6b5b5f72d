/*
 * Routes debounced clicks from a view of TemplateActivity to its OnClick, so a quick second tap is
 * dropped.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateClickListener extends DebouncingOnClickListener {
    final TemplateActivity_ViewBinding binding;
    final TemplateActivity activity;

    TemplateClickListener(TemplateActivity_ViewBinding binding, TemplateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // OnClick uses this view to decide what to do.
        activity.OnClick(view);
    }
}
