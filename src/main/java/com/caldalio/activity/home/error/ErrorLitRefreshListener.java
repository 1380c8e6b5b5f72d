/*
 * Asks ErrorListActivity to reload its list and then closes the refresh header.
 */
package com.caldalio.activity.home.error;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh reloads the subject's wrong questions.
 */
class ErrorLitRefreshListener implements OnRefreshListener {
    final ErrorListActivity activity;

    ErrorLitRefreshListener(ErrorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadErrors();
        // Runs as soon as loadErrors returns, so the header closes without waiting on the outcome
        // of the load.
        refreshLayout.finishRefresh();
    }
}
