/*
 * Handles each pull-down refresh on the layout it is set on by calling
 * SearchHistoryActivity.initView.
 */
package com.caldalio.activity.home.error;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchHistoryRefreshListener implements OnRefreshListener {
    final SearchHistoryActivity activity;

    SearchHistoryRefreshListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.initView();
    }
}
