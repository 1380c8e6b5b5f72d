/*
 * Debounced click listener that hands the clicked view to PrintActivityTextLand.OnClick; quick
 * repeat clicks are dropped by the base class.
 */
package com.caldalio.activity.landtext;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdClickListener extends DebouncingOnClickListener {

    final PrintActivityTextLand_ViewBinding binding;
    final PrintActivityTextLand activity;

    ThirdClickListener(PrintActivityTextLand_ViewBinding binding, PrintActivityTextLand activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
