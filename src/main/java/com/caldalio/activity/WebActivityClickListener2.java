/*
 * Debounced click listener holding a WebActivity_ViewBinding and its WebActivity; the binding sets
 * it on image_back, and doClick passes the clicked view to OnClick.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebActivityClickListener2 extends DebouncingOnClickListener {
    final WebActivity target;
    final WebActivity_ViewBinding binding;

    WebActivityClickListener2(WebActivity_ViewBinding binding, WebActivity webActivity) {
        this.binding = binding;
        this.target = webActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.OnClick(p0);
    }
}
