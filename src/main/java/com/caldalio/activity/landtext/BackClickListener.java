/*
 * Click listener that forwards a click on its view to PrintActivityTextLand.OnClick; the
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.caldalio.activity.landtext;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final PrintActivityTextLand_ViewBinding binding;
    final PrintActivityTextLand activity;

    BackClickListener(PrintActivityTextLand_ViewBinding binding, PrintActivityTextLand activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
