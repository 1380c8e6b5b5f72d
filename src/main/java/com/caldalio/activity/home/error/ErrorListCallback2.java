/*
 * Parses the response text passed to onError as an MqListResult of ErrorDetail entries and hands
 * it to the activity's showErrorList; onSuccess ignores its result.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

/**
 * Description: 回调
 */

class ErrorListCallback2 extends ApiCallback {
  final ErrorListActivity activity;

  ErrorListCallback2(ErrorListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String result) {
    // The type reference keeps the generic element type, so list entries come back as ErrorDetail
    // objects.
    MqListResult<ErrorDetail> detail = JsonUtils.parseJsonWithType(result,
            new MqListResultTypeReference(ErrorListCallback2.this));

    activity.showErrorList(detail);
  }


  @Override
  public void onSuccess(String result) {

  }
}
