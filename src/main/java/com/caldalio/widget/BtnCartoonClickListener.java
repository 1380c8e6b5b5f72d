/*
 * Forwards a click to OnbtnBottom on the ViewFontSetTextNormal it was built with, passing the
 * clicked view so the shared handler can tell the buttons apart.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnCartoonClickListener extends DebouncingOnClickListener {
    final ViewFontSetTextNormal_ViewBinding binding;
    final ViewFontSetTextNormal target;

    BtnCartoonClickListener(ViewFontSetTextNormal_ViewBinding viewFontSetTextNormal_ViewBinding, ViewFontSetTextNormal viewFontSetTextNormal) {
        this.binding = viewFontSetTextNormal_ViewBinding;
        this.target = viewFontSetTextNormal;
    }

    /**
     * Called through ButterKnife's debouncing base class, which drops clicks that arrive before it
     * re-enables itself on the main thread.
     */
    @Override
    public void doClick(View view) {
        this.target.OnbtnBottom(view);
    }
}
