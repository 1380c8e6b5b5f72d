/*
 * Debounced click handler for the first orientation view of DialogPrintSet; it forwards the
 * clicked view to onViewClicked(View), and the binding reference is only stored.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintOritation1ClickListener extends DebouncingOnClickListener {
    final DialogPrintSet_ViewBinding binding;
    final DialogPrintSet target;

    PrintOritation1ClickListener(DialogPrintSet_ViewBinding binding, DialogPrintSet target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
