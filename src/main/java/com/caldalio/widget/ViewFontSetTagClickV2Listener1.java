/*
 * Forwards a click to onViewClickedV2 on the ViewFontSetTag it was built with, passing the clicked
 * view so one handler can branch on the source.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickV2Listener1 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickV2Listener1(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * Called only for clicks that ButterKnife's debouncing base class does not drop.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickedV2(view);
    }
}
