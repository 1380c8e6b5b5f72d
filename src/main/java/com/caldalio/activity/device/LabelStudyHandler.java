/*
 * Handles messages for LabelStudyActivity by msg.what: 4 stores the connected address, sets the
 * connecting flag and shows a success toast, 6 shows a short toast, and all other codes do
 * nothing.
 */
package com.caldalio.activity.device;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.caldalio.R;

class LabelStudyHandler extends Handler {
  final LabelStudyActivity activity;
  LabelStudyHandler(LabelStudyActivity activityParam) {
    this.activity = activityParam;
  }

  StringBuffer buffer = new StringBuffer();
  int retryCount = 0;
  int errorCount = 0;

  @Override
  public void handleMessage(Message msg) {
    switch(msg.what) {
      case 4:
        // Senders must put the address in the message bundle under the "device name" key; this
        // case then falls into case 5's break.
        activity.deviceAddress = msg.getData().getString("device name");
        activity.connecting = true;
        Toast.makeText(activity.getApplicationContext(), R.string.connect_success, Toast.LENGTH_SHORT).show();

      case 5:
        break;

      case 6:
        Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT).show();

      default:
        break;
    }
  }
}
