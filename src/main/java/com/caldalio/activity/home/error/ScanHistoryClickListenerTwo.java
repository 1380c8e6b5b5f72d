/*
 * Hands each click to ScanHistoryActivity.onViewClicked with the clicked view, after
 * DebouncingOnClickListener has dropped any rapid repeat clicks.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanHistoryClickListenerTwo extends DebouncingOnClickListener {

    final ScanHistoryActivity_ViewBinding binding;
    final ScanHistoryActivity activity;

    ScanHistoryClickListenerTwo(ScanHistoryActivity_ViewBinding binding, ScanHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
