/*
 * Debounced click listener holding a TagActivity_ViewBinding and its TagActivity; doClick hands
 * the clicked view to onViewClicked, the handler TagViewClick1 through 7 share.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagViewClick1 extends DebouncingOnClickListener {
    final TagActivity target;
    final TagActivity_ViewBinding binding;

    TagViewClick1(TagActivity_ViewBinding binding, TagActivity tagActivity) {
        this.binding = binding;
        this.target = tagActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
