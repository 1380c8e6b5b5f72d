/*
 * Passes debounced clicks from the back button to DocPrintActivity.onViewClicked, which finishes
 * the activity only for the image_back id.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintClickListener extends DebouncingOnClickListener {
    final DocPrintActivity_ViewBinding binding;
    final DocPrintActivity activity;

    DocPrintClickListener(DocPrintActivity_ViewBinding binding, DocPrintActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
