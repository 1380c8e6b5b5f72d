/*
 * Forwards a click to OnbtnBottom on the ViewFontSetTextNormal it holds, passing the clicked view
 * so the shared handler can branch on which button was pressed.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnPeopleClickListener extends DebouncingOnClickListener {
    final ViewFontSetTextNormal_ViewBinding binding;
    final ViewFontSetTextNormal target;

    BtnPeopleClickListener(ViewFontSetTextNormal_ViewBinding viewFontSetTextNormal_ViewBinding, ViewFontSetTextNormal viewFontSetTextNormal) {
        this.binding = viewFontSetTextNormal_ViewBinding;
        this.target = viewFontSetTextNormal;
    }

    /**
     * Reached only through ButterKnife's debouncing base class, which suppresses further clicks
     * until the main thread re-enables them.
     */
    @Override
    public void doClick(View view) {
        this.target.OnbtnBottom(view);
    }
}
