/*
 * Receives the OCR SDK's answer to the access-token request. It writes the token text to the log
 * on success and the error message on failure, and changes no other state.
 */
package com.caldalio.activity;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.quavanex.baselibrary.tool.LogUtils;

/**
 * Result of the OCR SDK's token request made in MainActivity.initOcr; only logged.
 */
class OcrTokenListener implements OnResultListener<AccessToken> {
  final MainActivity activity;

  OcrTokenListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(AccessToken result) {
    LogUtils.log("==ocr token==" + result.getAccessToken());
  }

  @Override
  public void onError(OCRError error) {
    // Failures are not retried here; the logged message is the only trace of them.
    LogUtils.logError("==ocr token error==" + error.getMessage());
  }
}
