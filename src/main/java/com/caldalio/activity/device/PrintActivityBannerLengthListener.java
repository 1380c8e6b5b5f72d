/*
 * Network callback for the banner-length screen whose success and error handlers are both empty,
 * so any response or error message is discarded.
 */
package com.caldalio.activity.device;

import com.caldalio.network.ApiCallback;

class PrintActivityBannerLengthListener extends ApiCallback {
  final PrintActivityBannerLength length;
  PrintActivityBannerLengthListener(PrintActivityBannerLength lengthParam) {
    this.length = lengthParam;
  }

  @Override
  public void onSuccess(String result) {

  }

  @Override
  public void onError(String msg) {

  }
}
