/*
 * Debounced click handler for the second print-mode view; it passes the clicked view to
 * DialogPrintSet.onViewClicked(View), which applies the mode change.
 */
package com.caldalio.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextMode2ClickListener extends DebouncingOnClickListener {
    final DialogPrintSet_ViewBinding binding;
    final DialogPrintSet target;

    TextMode2ClickListener(DialogPrintSet_ViewBinding binding, DialogPrintSet target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
