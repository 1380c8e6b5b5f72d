/*
 * Forwards a click to OnbtnBottom on the ViewFontSetTextNormal given at construction, passing the
 * clicked view along so that one handler can serve several buttons.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnAnimalClickListener extends DebouncingOnClickListener {
    final ViewFontSetTextNormal_ViewBinding binding;
    final ViewFontSetTextNormal target;

    BtnAnimalClickListener(ViewFontSetTextNormal_ViewBinding viewFontSetTextNormal_ViewBinding, ViewFontSetTextNormal viewFontSetTextNormal) {
        this.binding = viewFontSetTextNormal_ViewBinding;
        this.target = viewFontSetTextNormal;
    }

    /**
     * ButterKnife's base class calls doClick only while its shared enabled flag is set, so quick
     * repeat clicks are dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.OnbtnBottom(view);
    }
}
