/*
 * Handles the daily-word reply for DailyWordFragment. onSuccess only shows the message as a toast,
 * while onError stores the raw text, parses it with fastjson and passes any word list to the
 * fragment.
 */
package com.caldalio.fragment.study.english;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.network.ApiCallback;

class DailyWordCallback extends ApiCallback {
    final DailyWordFragment fragment;

    DailyWordCallback(DailyWordFragment dailyWordFragment) {
        fragment = dailyWordFragment;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg) {
        fragment.rawResponse = msg;
        DailyWordEntity result = JSON.parseObject(msg, DailyWordEntity.class);
        if (result.getData() != null) {
            fragment.showWords(result.getData().getWordList());
        }
        // Cleared even when the data is missing, so loadIfNeeded sends no further request from
        // this fragment.
        fragment.canLoad = false;
    }
}
