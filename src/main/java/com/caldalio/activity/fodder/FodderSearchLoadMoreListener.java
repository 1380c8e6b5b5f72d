package com.caldalio.activity.fodder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

class FodderSearchLoadMoreListener implements b_2 {
    final FodderSearchActivity activity;

    FodderSearchLoadMoreListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载更多
     */
    @Override
    public void b(RefreshLayout refreshLayout) {
        // The page number is raised before loading, so the callback appends instead of replacing.
        // A failed load leaves it raised.
        activity.pageNum++;
        activity.loadFodders();
    }
}
