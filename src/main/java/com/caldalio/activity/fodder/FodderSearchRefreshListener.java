package com.caldalio.activity.fodder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FodderSearchRefreshListener implements OnRefreshListener {
    final FodderSearchActivity activity;

    FodderSearchRefreshListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1 and clears no-more-data before loading, so paging stays
        // open after an earlier last page.
        activity.pageNum = 1;
        activity.refresh_layout.setNoMoreData(false);
        activity.loadFodders();
    }
}
