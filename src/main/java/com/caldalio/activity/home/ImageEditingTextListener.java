/*
 * API callback for ImageEditingActivity whose success and error handlers both have empty bodies,
 * so the returned data or error message is dropped.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;

class ImageEditingTextListener extends ApiCallback {
  ImageEditingTextListener(ImageEditingActivity imageEditingActivity) {
    activity=imageEditingActivity;
  }

  @Override
  public void onSuccess(String data) {
  }

  @Override
  public void onError(String message) {
  }

  private final ImageEditingActivity activity;
}
