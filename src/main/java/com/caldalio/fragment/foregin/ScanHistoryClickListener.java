/*
 * Forwards a debounced click on the history entry to ForeignMainLeft.onLayoutNoteClicked, which
 * starts ScanHistoryActivity for that view's id.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanHistoryClickListener extends DebouncingOnClickListener {
  final ForeignMainLeft_ViewBinding binding;

  final ForeignMainLeft left;

  ScanHistoryClickListener(ForeignMainLeft_ViewBinding binding, ForeignMainLeft left) {
    this.binding = binding;
    this.left = left;
  }

  @Override
  public void doClick(View p0) {
    left.onLayoutNoteClicked(p0);
  }
}
