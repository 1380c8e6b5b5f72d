/*
 * On pull-to-refresh, resets NewWordNoteListActivity to page 1 and clears the no-more-data flag so
 * load-more works again. It then reloads the note list.
 */
package com.caldalio.activity.study.english;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewWordNoteRefreshListener implements OnRefreshListener {
    final NewWordNoteListActivity activity;

    NewWordNoteRefreshListener(NewWordNoteListActivity newWordNoteListActivity) {
        activity = newWordNoteListActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.refresh_layout.setNoMoreData(false);
        activity.loadNoteList();
    }
}
