/*
 * Forwards a click to OnbtnBottom on the ViewFontSetTextNormal passed in at construction, passing
 * the clicked view along so one handler serves every bottom button.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnLookClickListener extends DebouncingOnClickListener {
    final ViewFontSetTextNormal_ViewBinding binding;
    final ViewFontSetTextNormal target;

    BtnLookClickListener(ViewFontSetTextNormal_ViewBinding viewFontSetTextNormal_ViewBinding, ViewFontSetTextNormal viewFontSetTextNormal) {
        this.binding = viewFontSetTextNormal_ViewBinding;
        this.target = viewFontSetTextNormal;
    }

    /**
     * ButterKnife's base class runs this only for a click that it does not drop as a rapid repeat.
     */
    @Override
    public void doClick(View view) {
        this.target.OnbtnBottom(view);
    }
}
