/*
 * Network callback for the daily-word screen with empty success and error handlers, so responses
 * and errors are dropped.
 */
package com.caldalio.activity.device;

import com.caldalio.network.ApiCallback;

class PrintActivityDailyWordListener extends ApiCallback {
  final PrintActivityDailyWord word;
  PrintActivityDailyWordListener(PrintActivityDailyWord wordParam) {
    this.word = wordParam;
  }

  @Override
  public void onSuccess(String result) {

  }

  @Override
  public void onError(String msg) {

  }
}
