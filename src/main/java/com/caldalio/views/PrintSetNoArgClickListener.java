/*
 * Forwards each click to the dialog's no-argument onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops clicks that come too soon after an earlier one and calls doClick
 * for the rest.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintSetNoArgClickListener extends DebouncingOnClickListener {
    final DialogPrintSet_ViewBinding binding;
    final DialogPrintSet target;

    PrintSetNoArgClickListener(DialogPrintSet_ViewBinding binding, DialogPrintSet dialogPrintSet) {
        this.binding = binding;
        this.target = dialogPrintSet;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
