/*
 * Debounced click handler for SelectErrorNoteNewActivity's bound views. DebouncingOnClickListener
 * filters rapid repeat taps, and doClick forwards each accepted click to the activity's
 * onViewClicked.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectErrorNoteNewClickListener extends DebouncingOnClickListener {
    final SelectErrorNoteNewActivity_ViewBinding binding;
    final SelectErrorNoteNewActivity activity;

    SelectErrorNoteNewClickListener(SelectErrorNoteNewActivity_ViewBinding binding, SelectErrorNoteNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
