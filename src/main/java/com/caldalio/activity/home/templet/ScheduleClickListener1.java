/*
 * Passes debounced clicks from a view of ScheduleActivity to its OnClick, dropping a repeat tap
 * that comes too soon.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleClickListener1 extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding binding;
    final ScheduleActivity activity;

    ScheduleClickListener1(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // OnClick picks its action by the view given here.
        activity.OnClick(view);
    }
}
