/*
 * Parses the keyword list response into the activity's keywords field, then has the activity build
 * the keyword views from it; error responses are ignored.
 */
package com.caldalio.activity.fodder;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.KeyWord;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.List;

/**
 * 获取关键字的回调
 */
class KeyWordCallback extends ApiCallback {
    final FodderSearchActivity activity;

    KeyWordCallback(FodderSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * 暂空
     */
    @Override
    public void onError(String result) {

    }

    /**
     * 成功返回
     */
    @Override
    public void onSuccess(String result) {
        // The type token carries MqResult<List<KeyWord>>, so fastjson builds each list element as
        // a KeyWord.
        MqResult<List<KeyWord>> list = JsonUtils.parseJsonWithType(result,
                new KeyWordResultTypeReference(this));
        activity.keywords = list.getData();
        //动态添加关键字view
        activity.showKeywords();
    }
}
