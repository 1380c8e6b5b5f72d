/*
 * Click handler for the clear-all confirmation that wipes every stroke from the doodle view of the
 * long-click listener's activity.
 */
package com.caldalio.activity.home.error;

import android.view.View;

class ClearAllConfirmListener implements View.OnClickListener {
  final DoodleLongClickListener listener;

  ClearAllConfirmListener(DoodleLongClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.activity.doodleView.clear();
  }
}
