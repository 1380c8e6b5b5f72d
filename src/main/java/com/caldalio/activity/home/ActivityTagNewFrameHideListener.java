/*
 * Click handler that hides the ActivityTagNew bottom input panel while it is visible; a click
 * while it is hidden changes nothing.
 */
package com.caldalio.activity.home;

import android.view.View;

class ActivityTagNewFrameHideListener implements View.OnClickListener {
  ActivityTagNewFrameHideListener(ActivityTagNew activityTagNew) {
    tagActivity=activityTagNew;
  }

  @Override
  public void onClick(View v) {
    if(tagActivity.frameBottom.getVisibility()==View.VISIBLE) {
      tagActivity.frameBottom.setVisibility(View.GONE);
    }
  }

  private final ActivityTagNew tagActivity;
}
