/*
 * Forwards a click to onViewClicked on the ViewFontSetTag it was built with, passing the clicked
 * view so the shared handler can tell the tags apart.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener2 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickListener2(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * Reached through ButterKnife's debouncing base class, which drops clicks until the main
     * thread re-enables it.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
