/*
 * Debounced click listener holding a TagSizeActivity_ViewBinding and its TagSizeActivity; doClick
 * forwards the clicked view to onViewClicked, the handler TagSizeClick1 through 6 share.
 */
package com.caldalio.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagSizeClick1 extends DebouncingOnClickListener {
    final TagSizeActivity target;
    final TagSizeActivity_ViewBinding binding;

    TagSizeClick1(TagSizeActivity_ViewBinding binding, TagSizeActivity tagSizeActivity) {
        this.binding = binding;
        this.target = tagSizeActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
