/*
 * Debounced listener forwarding clicks on one PrintActivity view to the activity's shared OnClick
 * handler.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintActivityClickListener3 extends DebouncingOnClickListener {
    final PrintActivity_ViewBinding binding;
    final PrintActivity activity;

    PrintActivityClickListener3(PrintActivity_ViewBinding binding, PrintActivity pa) {
        this.binding = binding;
        this.activity = pa;
    }

    /**
     * The clicked view is passed along so OnClick receives the view that fired.
     */
    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
