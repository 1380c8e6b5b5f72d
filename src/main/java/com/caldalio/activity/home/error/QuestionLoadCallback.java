/*
 * Relays an API response to an OcrListener. onSuccess shows the message as a toast and passes it
 * on only while the activity is alive. onError parses the message as JSON into a question list and
 * hands that list to the listener.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.QuestionData;
import com.caldalio.listener.OcrListener;
import com.caldalio.network.ApiCallback;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.JsonUtils;

import java.util.List;

final class QuestionLoadCallback extends ApiCallback {
    final  OcrListener callback;
    final Activity activity;

  QuestionLoadCallback(OcrListener callback, Activity activity) {
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onSuccess( String message) {
    if (ActivityUtils.isActivityAlive(activity)) {
      ToastUtils.showShort(message);
      if (callback != null) {
        callback.onSuccess(message);
      }
    }
  }

  @Override
  public void onError( String message) {
    // The result is parsed with the type supplied by QuestionResultType. A null result or missing
    // data skips the listener call.
    MqResult<QuestionData> result = JsonUtils.parseJsonWithType(message,
        new QuestionResultType(this));
    if (result != null && result.getData() != null) {
      List<QuestionEntity> questions = result.getData().getQuestionArr();
      if (callback != null) {
        callback.onResult(questions);
      }
    }
  }
}
