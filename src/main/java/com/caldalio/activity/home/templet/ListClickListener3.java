/*
 * Sends debounced clicks from a third ListActivity view to OnClick, with rapid repeat taps ignored
 * by the base class.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListClickListener3 extends DebouncingOnClickListener {
    final ListActivity_ViewBinding binding;
    final ListActivity activity;

    ListClickListener3(ListActivity_ViewBinding binding, ListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // OnClick branches on this view.
        activity.OnClick(view);
    }
}
