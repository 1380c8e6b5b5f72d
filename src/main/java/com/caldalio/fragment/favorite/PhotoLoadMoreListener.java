/*
 * Raises the fragment's page number and requests that page. PhotoFetchCallback rolls the increment
 * back if the request fails.
 */
package com.caldalio.fragment.favorite;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class PhotoLoadMoreListener implements OnLoadMoreListener {
  final FavoritePhotoFragment fragment;

  PhotoLoadMoreListener(FavoritePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.pageNumber++;
    fragment.loadPhotos();
  }
}
