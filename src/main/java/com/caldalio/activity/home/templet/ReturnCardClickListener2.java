/*
 * Forwards debounced clicks from a second ReturnCardActivity view to the same onViewClicked
 * handler, ignoring rapid repeats.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnCardClickListener2 extends DebouncingOnClickListener {
    final ReturnCardActivity_ViewBinding binding;
    final ReturnCardActivity activity;

    ReturnCardClickListener2(ReturnCardActivity_ViewBinding binding, ReturnCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view tells onViewClicked which control fired.
        activity.onViewClicked(view);
    }
}
