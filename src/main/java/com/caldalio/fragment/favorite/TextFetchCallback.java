/*
 * Receives the first-page response for FavoriteTextFragment. It parses the response with
 * CrossTalkTypeReference and passes it to handleResult before ending the refresh animation.
 */
package com.caldalio.fragment.favorite;

import android.view.View;

import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class TextFetchCallback extends ApiCallback {
  final FavoriteTextFragment fragment;

  TextFetchCallback(FavoriteTextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(String response) {
    // initView cleared the list for this first page, so the empty state shows.
    fragment.layNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSuccess(String response) {
    // If the parsed result or its data is null, handleResult returns without changing the list.
    MqResult<CrossTalkList> body = JsonUtils.parseJsonWithType(response, new CrossTalkTypeReference(this));
    fragment.handleResult(body);
    fragment.refreshLayout.finishRefresh();
  }
}
