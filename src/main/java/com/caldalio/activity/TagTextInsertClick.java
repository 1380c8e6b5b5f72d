/*
 * Debounced click listener holding a TagActivity_ViewBinding and its TagActivity; doClick ignores
 * the clicked view and calls onTextInsert, unlike the TagViewClick listeners, which pass the view
 * on.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagTextInsertClick extends DebouncingOnClickListener {
    final TagActivity target;
    final TagActivity_ViewBinding binding;

    TagTextInsertClick(TagActivity_ViewBinding binding, TagActivity tagActivity) {
        this.binding = binding;
        this.target = tagActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onTextInsert();
    }
}
