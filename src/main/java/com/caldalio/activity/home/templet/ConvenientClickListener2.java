/*
 * Relays debounced clicks from a second view of ConvenientActivity to the same OnClick handler, so
 * a quick repeat tap is dropped.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvenientClickListener2 extends DebouncingOnClickListener {
    final ConvenientActivity_ViewBinding binding;
    final ConvenientActivity activity;

    ConvenientClickListener2(ConvenientActivity_ViewBinding binding, ConvenientActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // OnClick tells this control apart from the others by the view it receives.
        activity.OnClick(view);
    }
}
