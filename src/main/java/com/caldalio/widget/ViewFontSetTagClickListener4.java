/*
 * Forwards a click to onViewClicked on the ViewFontSetTag given at construction, passing the
 * clicked view along so the shared handler can tell the tags apart.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener4 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickListener4(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * ButterKnife's base class suppresses repeat clicks before this is called.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
