/*
 * Fills NewWordNoteListActivity's note list from a response. The string passed to onError is
 * parsed as MqResult<WordList>. A non-empty list replaces wordList and refreshes the adapter,
 * while a missing or empty result shows the no-data layout. onSuccess only stops the refresh and
 * load-more indicators.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.WordList;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

/**
 * 生词本列表-监听
 */
class NewWordNoteListCallback extends ApiCallback {
    final NewWordNoteListActivity activity;

    NewWordNoteListCallback(NewWordNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(String errorMsg) {

        // 页面消失
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            // Returns before touching any view once the activity is gone, so the indicators are
            // left as they are in that case.
            return;
        }

        MqResult<WordList> res = JsonUtils.parseJsonWithType(
                errorMsg, new WordListTypeReference2(NewWordNoteListCallback.this));
        if (res == null || res.getData() == null) {
            activity.layNoData.setVisibility(View.VISIBLE);
        } else {
            List<WordList.ListBean> data = res.getData().getList();
            if (!CollectionUtils.isEmpty(data)) {
                activity.layNoData.setVisibility(View.GONE);
                // The old items are replaced, not appended to, so the list shows only the items
                // from this response.
                activity.wordList.clear();
                activity.wordList.addAll(data);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.layNoData.setVisibility(View.VISIBLE);
            }
        }
        // Both indicators are finished on every path past the alive check, so an empty or failed
        // result does not leave a pull or load-more spinning.
        activity.refresh_layout.finishRefresh();
        activity.refresh_layout.finishLoadMore();
    }
}
