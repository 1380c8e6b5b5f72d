/*
 * Debounced click listener that hands the clicked view to PrintActivityTextLand.OnClick, holding
 * the binding and activity it was built with.
 */
package com.caldalio.activity.landtext;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondClickListener extends DebouncingOnClickListener {

    final PrintActivityTextLand_ViewBinding binding;
    final PrintActivityTextLand activity;

    SecondClickListener(PrintActivityTextLand_ViewBinding binding, PrintActivityTextLand activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
