/*
 * Handles clicks in the ActivityTagNew height chooser. Each size option stores the frame height
 * ratio, the label shown in textChoosetype and initialType, then calls adjustFrameSize and closes
 * the dialog. frame_height only closes it.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.R;
import com.umeng.analytics.MobclickAgent;

class ActivityTagNewOnClickListener implements View.OnClickListener {
  ActivityTagNewOnClickListener(ActivityTagNew activityTagNew) {
    tagActivity=activityTagNew;
  }

  @Override
  public void onClick(View v) {
    // The analytics event is sent before the switch, so it fires for every click, including
    // frame_height and any id with no case.
    MobclickAgent.onEvent(tagActivity.mContext,"tool-bianqiandayin-qiegaodu");
    switch(v.getId()) {
      case R.id.frame_height: {
        tagActivity.dismissDialog();
        break;
      }
      case R.id.text_15: {
        // adjustFrameSize is called only after the new ratio and type are stored. For example,
        // text_15 stores 3*5 = 15 with initialType 1, and text_30 stores 3*10 = 30 with type 2.
        tagActivity.frameHeightRatio=3*5;
        tagActivity.textChoosetype.setText(R.string.print_book2);
        tagActivity.initialType=1;
        tagActivity.adjustFrameSize();
        tagActivity.dismissDialog();
        break;
      }
      case R.id.text_30: {
        tagActivity.frameHeightRatio=3*10;
        tagActivity.textChoosetype.setText(R.string.print_book4);
        tagActivity.initialType=2;
        tagActivity.adjustFrameSize();
        tagActivity.dismissDialog();
        break;
      }
      case R.id.text_40: {
        tagActivity.frameHeightRatio=40;
        tagActivity.textChoosetype.setText(R.string.print_book6);
        tagActivity.initialType=3;
        tagActivity.adjustFrameSize();
        tagActivity.dismissDialog();
        break;
      }
      case R.id.text_50: {
        tagActivity.frameHeightRatio=50;
        tagActivity.textChoosetype.setText(R.string.print_book8);
        tagActivity.initialType=4;
        tagActivity.adjustFrameSize();
        tagActivity.dismissDialog();
        break;
      }
    }
  }

  private final ActivityTagNew tagActivity;
}
