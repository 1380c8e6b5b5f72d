/*
 * Calls onViewClicked on ThanksLatterActivity for debounced taps on the back image, ignoring a
 * repeat tap that comes too soon.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThanksLatterClickListener2 extends DebouncingOnClickListener {
    final ThanksLatterActivity_ViewBinding binding;
    final ThanksLatterActivity activity;

    ThanksLatterClickListener2(ThanksLatterActivity_ViewBinding binding, ThanksLatterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked sees image_left and finishes the activity.
        activity.onViewClicked(view);
    }
}
