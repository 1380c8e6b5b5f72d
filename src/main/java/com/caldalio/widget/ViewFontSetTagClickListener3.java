/*
 * Forwards a click to onViewClicked on the ViewFontSetTag it holds, passing the clicked view along
 * so one handler can branch on the source.
 */
package com.caldalio.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewFontSetTagClickListener3 extends DebouncingOnClickListener {
    final ViewFontSetTag_ViewBinding binding;
    final ViewFontSetTag target;

    ViewFontSetTagClickListener3(ViewFontSetTag_ViewBinding viewFontSetTag_ViewBinding, ViewFontSetTag viewFontSetTag) {
        this.binding = viewFontSetTag_ViewBinding;
        this.target = viewFontSetTag;
    }

    /**
     * Runs only for a click that ButterKnife's shared debounce flag lets through.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
