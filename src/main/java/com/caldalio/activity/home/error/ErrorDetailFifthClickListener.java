/*
 * Debounced ButterKnife click listener that hands the clicked view to
 * ErrorDetailActivity.onClickBtn. Other listeners call the same method, so the passed view tells
 * the clicks apart.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorDetailFifthClickListener extends DebouncingOnClickListener {
    final ErrorDetailActivity_ViewBinding binding;
    final ErrorDetailActivity target;

    ErrorDetailFifthClickListener(ErrorDetailActivity_ViewBinding binding, ErrorDetailActivity target) {
        this.binding=binding;
        this.target=target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClickBtn(view);
    }
}
