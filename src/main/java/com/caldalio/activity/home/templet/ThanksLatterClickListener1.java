/*
 * Calls onViewClicked on ThanksLatterActivity for debounced taps on the print icon, so a fast
 * double tap does not start two prints.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThanksLatterClickListener1 extends DebouncingOnClickListener {
    final ThanksLatterActivity_ViewBinding binding;
    final ThanksLatterActivity activity;

    ThanksLatterClickListener1(ThanksLatterActivity_ViewBinding binding, ThanksLatterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked sees image_right and prints, or shows a tip when checkConnect fails.
        activity.onViewClicked(view);
    }
}
