/*
 * Relays debounced clicks to ScanHistoryActivity.onViewClicked with the clicked view, so several
 * quick taps on the bound view reach the activity only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanHistoryClickListenerOne extends DebouncingOnClickListener {

    final ScanHistoryActivity_ViewBinding binding;
    final ScanHistoryActivity activity;

    ScanHistoryClickListenerOne(ScanHistoryActivity_ViewBinding binding, ScanHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
