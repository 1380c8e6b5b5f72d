/*
 * Network callback for PrintActivity whose success and error handlers are empty, so every response
 * is discarded.
 */
package com.caldalio.activity.device;

import com.caldalio.network.ApiCallback;

class PrintActivityListener extends ApiCallback {
  final PrintActivity activity;
  PrintActivityListener(PrintActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  public void onSuccess(String result) {

  }
  @Override
  public void onError(String msg) {

  }
}
