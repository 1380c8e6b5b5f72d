/*
 * Receives a load-more page for FavoriteTextFragment and appends it through handleResult. It then
 * ends the load-more state on the same refresh layout that started the request.
 */
package com.caldalio.fragment.favorite;

import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class TextLoadMoreCallback extends ApiCallback {
  final FavoriteTextFragment fragment;

  final RefreshLayout refreshLayout;

  TextLoadMoreCallback(FavoriteTextFragment fragment, RefreshLayout refreshLayout) {
    this.fragment = fragment;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public void onError(String response) {
    // Undoes the increment made in onLoadMore, so the failed page is requested again next time.
    // finishLoadMore(false) ends the load and marks it as unsuccessful.
    fragment.page--;
    refreshLayout.finishLoadMore(false);
  }

  @Override
  public void onSuccess(String response) {
    MqResult<CrossTalkList> body = JsonUtils.parseJsonWithType(response, new CrossTalkPageTypeReference(this));
    fragment.handleResult(body);
    refreshLayout.finishLoadMore();
  }
}
