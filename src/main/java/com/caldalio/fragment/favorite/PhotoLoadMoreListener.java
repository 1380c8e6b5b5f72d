package com.caldalio.fragment.favorite;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more moves to the next page, then fetches it.
 */
class PhotoLoadMoreListener implements com.scwang.smartrefresh.layout.b.b_2 {
  final FavoritePhotoFragment fragment;

  PhotoLoadMoreListener(FavoritePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void b(RefreshLayout refreshLayout) {
    fragment.pageNumber++;
    fragment.loadPhotos();
  }
}
