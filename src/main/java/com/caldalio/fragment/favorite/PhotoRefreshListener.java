/*
 * Pull-to-refresh hook for FavoritePhotoFragment. It delegates to refresh, which resets to page 1
 * and re-enables load-more before fetching.
 */
package com.caldalio.fragment.favorite;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PhotoRefreshListener implements OnRefreshListener {
  final FavoritePhotoFragment fragment;

  PhotoRefreshListener(FavoritePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.refresh();
  }
}
