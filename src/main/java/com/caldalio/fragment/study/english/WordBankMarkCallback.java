/*
 * Handles the reply to marking a word as learned from WordBankFragment's confirmation dialog.
 * onSuccess only shows a toast. onError parses the reply, starts EnglishActivity when isFromMain
 * is set, and finishes the host activity if the fragment is still attached, the same closing steps
 * WordBankAddCallback takes.
 */
package com.caldalio.fragment.study.english;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.activity.study.english.EnglishActivity;
import com.caldalio.entity.EnglishWordEntity;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class WordBankMarkCallback extends ApiCallback{
    final WordBankFragment fragment;

    WordBankMarkCallback(WordBankFragment wordBankFragment) {
        fragment = wordBankFragment;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg) {
        // WordBankMarkType carries the full generic type for this parse.
        MqResult<List<EnglishWordEntity>> result = JsonUtils
                .parseJsonWithType(msg, new WordBankMarkType(this));
        if (fragment.isFromMain) {
            EnglishActivity.start(fragment.activity);
        }
        // getActivity() is null once the fragment has detached, so there is nothing to finish.
        Activity host = fragment.getActivity();
        if (host != null) {
            host.finish();
        }
    }
}
