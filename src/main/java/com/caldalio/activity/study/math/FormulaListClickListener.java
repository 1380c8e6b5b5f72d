/*
 * Debounced listener that calls FormulaListActivity.onViewClicked() for each accepted click, after
 * the base class has dropped quick repeat taps.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormulaListClickListener extends DebouncingOnClickListener {
    final FormulaListActivity_ViewBinding binding;
    final FormulaListActivity target;

    FormulaListClickListener(FormulaListActivity_ViewBinding formulaListActivity_ViewBinding, FormulaListActivity formulaListActivity) {
        this.binding = formulaListActivity_ViewBinding;
        this.target = formulaListActivity;
    }

    @Override
    public void doClick(View view) {
        // No view is passed, so the activity handles every click bound to this listener the same
        // way.
        this.target.onViewClicked();
    }
}
