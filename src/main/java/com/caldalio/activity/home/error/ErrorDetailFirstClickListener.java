/*
 * Debounced ButterKnife click listener that passes the clicked view to
 * ErrorDetail2Activtiy.onViewClicked. Several listeners share that method, so the view is what
 * tells the clicks apart.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDetailFirstClickListener extends DebouncingOnClickListener {
    final ErrorDetail2Activtiy_ViewBinding binding;
    final ErrorDetail2Activtiy target;

    ErrorDetailFirstClickListener(ErrorDetail2Activtiy_ViewBinding binding, ErrorDetail2Activtiy target) {
        this.binding=binding;
        this.target=target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
