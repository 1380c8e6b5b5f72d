/*
 * Implements LabelListener around a LabelActivity reference and adds no methods of its own.
 */
package com.caldalio.activity.home;

import com.caldalio.listener.LabelListener;

public final class LabelActivityListener implements LabelListener {
  private final LabelActivity activity;
  
  public LabelActivityListener(LabelActivity activity) {
    this.activity = activity;
  }
}
