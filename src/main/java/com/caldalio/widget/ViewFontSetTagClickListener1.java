/*
 * Forwards a click to onViewClicked on the ViewFontSetTag given at construction, passing the
 * clicked view so one handler can serve several tags.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener1 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickListener1(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * ButterKnife's base class calls doClick only when the click is not dropped as a rapid repeat.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
