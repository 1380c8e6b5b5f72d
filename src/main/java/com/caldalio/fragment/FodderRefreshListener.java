/*
 * Forwards a pull-to-refresh from the smart refresh layout to the fragment's refreshFodders,
 * without using the refreshLayout argument.
 */
package com.caldalio.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FodderRefreshListener implements OnRefreshListener {
  final FodderFragment fragment;

  FodderRefreshListener(FodderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
      fragment.refreshFodders();
  }
}
