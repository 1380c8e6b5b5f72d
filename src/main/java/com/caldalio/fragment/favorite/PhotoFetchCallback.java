/*
 * Handles one page of favorite photos for FavoritePhotoFragment. On success it merges the page
 * into the fragment's list, adapter and empty state. On failure it rolls back the page number.
 * Both paths end the refresh and load-more animations.
 */
package com.caldalio.fragment.favorite;

import android.view.View;

import com.caldalio.entity.fodder.PhoteCollect;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class PhotoFetchCallback extends ApiCallback {
  final FavoritePhotoFragment fragment;

  PhotoFetchCallback(FavoritePhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(String response) {
    // Page 1 is never rolled back, so pageNumber stays at least 1. A failed page 3 drops back to
    // 2, and the next load-more asks for page 3 again.
    if (fragment.pageNumber > 1) {
      fragment.pageNumber--;
    }
    fragment.refresh_layout.finishRefresh();
    fragment.refresh_layout.finishLoadMore();
  }

  @Override
  public void onSuccess(String response) {
    PhoteCollect data = JsonUtils.parseJsonWithType(response, new PhotoCollectTypeReference(this)).getData();
    for (Picture picture : data.getList()) {
      // Each returned picture is marked as collected before it reaches the adapter.
      picture.setHasCollect(true);
    }
    // Page 1 replaces the list, which covers refresh and the first load. Later pages append to the
    // list already held.
    if (fragment.pageNumber == 1) {
      fragment.pictures = data.getList();
    } else {
      fragment.pictures.addAll(data.getList());
    }
    // This only turns further loading off. A page that has more data does not turn it back on;
    // refresh does that by resetting the no-more-data flag.
    if (!data.isHasNextPage()) {
      fragment.refresh_layout.setNoMoreData(true);
    }

    // The adapter takes the list even when it is empty, so no old photos stay under the empty state.
    fragment.adapter.setNewData(fragment.pictures);
    if (fragment.pictures.isEmpty()) {
      fragment.layNoData.setVisibility(View.VISIBLE);
    } else {
      fragment.layNoData.setVisibility(View.GONE);
    }
    fragment.refresh_layout.finishRefresh();
    fragment.refresh_layout.finishLoadMore();
  }
}
