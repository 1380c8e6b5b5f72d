/*
 * Debounced click forwarder for ArithmeticActivity, calling its onViewClicked after the base class
 * filters rapid repeat taps.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticViewClickListener extends DebouncingOnClickListener {
    final ArithmeticActivity_ViewBinding binding;
    final ArithmeticActivity target;

    ArithmeticViewClickListener(ArithmeticActivity_ViewBinding arithmeticActivity_ViewBinding, ArithmeticActivity arithmeticActivity) {
        this.binding = arithmeticActivity_ViewBinding;
        this.target = arithmeticActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, so the activity's no-argument handler does the same thing
        // whichever bound view was tapped.
        this.target.onViewClicked();
    }
}
