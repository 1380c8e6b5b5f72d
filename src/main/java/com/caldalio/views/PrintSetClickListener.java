/*
 * Click handler that passes the clicked view to the dialog's onViewClicked; the ButterKnife base
 * class filters repeated rapid clicks before doClick runs.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintSetClickListener extends DebouncingOnClickListener {
    final DialogPrintSet_ViewBinding binding;
    final DialogPrintSet printSet;

    PrintSetClickListener(DialogPrintSet_ViewBinding binding, DialogPrintSet target) {
        this.binding = binding;
        printSet = target;
    }

    @Override
    public void doClick(View p0) {
        printSet.onViewClicked(p0);
    }
}
