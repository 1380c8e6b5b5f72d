/*
 * Debounced listener that hands each accepted click on a bound view to
 * ArithmeticDetailActivity.onViewClicked. The base class drops repeat taps that follow too
 * quickly.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArithmeticDetailClickListener2 extends DebouncingOnClickListener {
    final ArithmeticDetailActivity_ViewBinding binding;
    final ArithmeticDetailActivity target;

    ArithmeticDetailClickListener2(ArithmeticDetailActivity_ViewBinding arithmeticDetailActivity_ViewBinding, ArithmeticDetailActivity arithmeticDetailActivity) {
        this.binding = arithmeticDetailActivity_ViewBinding;
        this.target = arithmeticDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes along so the activity can tell by id which control fired.
        this.target.onViewClicked(view);
    }
}
