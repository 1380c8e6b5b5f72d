/*
 * Forwards each click, with the clicked view, to the dialog's onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops clicks that come too soon after an earlier one and calls doClick
 * for the rest.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintSetViewClickListener extends DebouncingOnClickListener {
    final DialogPrintSet_ViewBinding binding;
    final DialogPrintSet target;

    PrintSetViewClickListener(DialogPrintSet_ViewBinding binding, DialogPrintSet dialogPrintSet) {
        this.binding = binding;
        this.target = dialogPrintSet;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
