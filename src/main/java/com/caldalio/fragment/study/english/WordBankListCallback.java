/*
 * Receives the word bank list for WordBankFragment. onSuccess only shows the message as a toast,
 * while onError parses it into MqResult<List<EnglishWordEntity>> with WordBankListType and passes
 * the result to showWords, which returns early on a null result or null data.
 */
package com.caldalio.fragment.study.english;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.EnglishWordEntity;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class WordBankListCallback extends ApiCallback {
    final WordBankFragment fragment;

    WordBankListCallback(WordBankFragment wordBankFragment) {
        fragment = wordBankFragment;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg) {
        MqResult<List<EnglishWordEntity>> result = JsonUtils
                .parseJsonWithType(msg, new WordBankListType(this));
        fragment.showWords(result);
    }
}
