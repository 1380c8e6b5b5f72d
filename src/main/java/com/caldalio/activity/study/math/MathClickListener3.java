/*
 * Debounced click forwarder for MathActivity that calls onViewClicked with the tapped view.
 */
package com.caldalio.activity.study.math;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MathClickListener3 extends DebouncingOnClickListener {
    final MathActivity_ViewBinding binding;
    final MathActivity target;

    MathClickListener3(MathActivity_ViewBinding mathActivity_ViewBinding, MathActivity mathActivity) {
        this.binding = mathActivity_ViewBinding;
        this.target = mathActivity;
    }

    @Override
    public void doClick(View view) {
        // All dispatch is by view id inside the activity's handler.
        this.target.onViewClicked(view);
    }
}
