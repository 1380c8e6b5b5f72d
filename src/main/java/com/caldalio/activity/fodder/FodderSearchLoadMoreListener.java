/*
 * Load-more listener that increments the activity's shared pageNum before calling loadFodders, so
 * the new page number is already set when loading starts.
 */
package com.caldalio.activity.fodder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FodderSearchLoadMoreListener implements OnLoadMoreListener {
    final FodderSearchActivity activity;

    FodderSearchLoadMoreListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageNum++;
        activity.loadFodders();
    }
}
