/*
 * Forwards a click to onViewClickedV2 on the ViewFontSetTag it holds, passing the clicked view so
 * the shared handler can tell which tag was clicked.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickV2Listener3 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickV2Listener3(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * Runs only when ButterKnife's shared debounce flag accepts the click.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClickedV2(view);
    }
}
