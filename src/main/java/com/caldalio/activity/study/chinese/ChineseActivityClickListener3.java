/*
 * Debounced click listener that passes a click on one bound view of the Chinese study screen to
 * the activity's shared onViewClicked handler.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChineseActivityClickListener3 extends DebouncingOnClickListener {
    final ChineseActivity_ViewBinding binding;
    final ChineseActivity activity;

    ChineseActivityClickListener3(ChineseActivity_ViewBinding binding, ChineseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the view itself, so it can work out which control was tapped.
        activity.onViewClicked(view);
    }
}
