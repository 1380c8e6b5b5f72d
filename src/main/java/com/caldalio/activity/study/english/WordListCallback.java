/*
 * Handles the word-list request. onSuccess only toasts its message, while onError parses its
 * string as an MqResult of Word lists and either shows the no-data view or replaces the activity's
 * words.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Word;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

/**
 * Fills the search result list; an empty result shows the no-data view.
 */
class WordListCallback extends ApiCallback {
    final WordListActivity activity;

    WordListCallback(WordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String response) {
        // Skips all view work once the screen is no longer alive.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        MqResult<List<Word>> result = JsonUtils.parseJsonWithType(response, new TypeReference<MqResult<List<Word>>>() {
        });
        List<Word> words = result.getData();
        // An empty result only shows the no-data view; the words shown before stay in the list and
        // adapter.
        if (CollectionUtils.isEmpty(words)) {
            activity.layNoData.setVisibility(View.VISIBLE);
            return;
        }
        activity.layNoData.setVisibility(View.GONE);
        // Clearing and then adding replaces the list in place: 5 old words and 3 new ones leave 3.
        activity.words.clear();
        activity.words.addAll(words);
        activity.adapter.notifyDataSetChanged();
    }
}
