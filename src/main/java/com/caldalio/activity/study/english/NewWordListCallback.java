/*
 * Rebuilds NewWordActivity's word list from a response. The string passed to onError is parsed as
 * an MqListResult of NewWordEntity. Each entry gets a topic line showing its word count, is
 * collected into the activity's newWords, and the list is handed to its adapter.
 */
package com.caldalio.activity.study.english;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.NewWordEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

/**
 * 单词列表Callback
 */

class NewWordListCallback extends ApiCallback {
    final NewWordActivity activity;

    NewWordListCallback(NewWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String errorMsg) {
        MqListResult<NewWordEntity> res = JsonUtils.parseJsonWithType(
                errorMsg, new MqNewWordListResultType(NewWordListCallback.this));
        if (res != null && res.getData() != null) {
            // The list is cleared only after a parse that yields data, so a bad response keeps the
            // earlier entries.
            activity.newWords.clear();
            for (NewWordEntity bean : res.getData()) {
                // A null count is shown as zero; for example, a count of 12 gives 共12个单词 and null
                // gives 共0个单词.
                if (bean.getWordCount() != null) {
                    bean.setTopic("共" + bean.getWordCount() + "个单词");
                } else {
                    bean.setTopic("共0个单词");
                }
                activity.newWords.add(bean);
            }
        }

        // Runs even when parsing fails, so the adapter then receives newWords with its previous
        // contents.
        activity.adapter.setNotes(activity.newWords);
    }
}
