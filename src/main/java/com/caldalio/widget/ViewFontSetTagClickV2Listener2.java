/*
 * Forwards a click to onViewClickedV2 on the ViewFontSetTag given at construction, passing the
 * clicked view along so the shared handler can tell the tags apart.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickV2Listener2 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickV2Listener2(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * ButterKnife's base class lets through one click until the main thread re-enables it.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickedV2(view);
    }
}
