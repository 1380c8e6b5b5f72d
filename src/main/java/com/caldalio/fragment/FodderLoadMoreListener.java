/*
 * Loads more fodders when the refresh layout asks for them. The fragment's page counter is
 * advanced before loadFodders runs, so loadFodders sees the advanced value.
 */
package com.caldalio.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FodderLoadMoreListener implements OnLoadMoreListener {
  final FodderFragment fragment;

  FodderLoadMoreListener(FodderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
            fragment.page++;
            fragment.loadFodders();
  }
}
