/*
 * Forwards a click to OnbtnBottom on the ViewFontSetTextNormal given at construction, passing the
 * clicked view along so the shared handler can tell which button fired it.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnStickyBubbleClickListener extends DebouncingOnClickListener {
    final ViewFontSetTextNormal_ViewBinding binding;
    final ViewFontSetTextNormal target;

    BtnStickyBubbleClickListener(ViewFontSetTextNormal_ViewBinding viewFontSetTextNormal_ViewBinding, ViewFontSetTextNormal viewFontSetTextNormal) {
        this.binding = viewFontSetTextNormal_ViewBinding;
        this.target = viewFontSetTextNormal;
    }

    /**
     * ButterKnife's base class calls this only when the click was not dropped by its shared
     * debounce flag.
     */
    @Override
    public void doClick(View view) {
        this.target.OnbtnBottom(view);
    }
}
