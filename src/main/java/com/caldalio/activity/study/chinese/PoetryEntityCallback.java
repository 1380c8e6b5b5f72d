/*
 * Receives category data for the poem list screen. An error shows the message and hides the
 * loading dialog. On success, if the activity is still alive, it hides the loading dialog, parses
 * the response, and rebuilds activity.poetries through fillCategories before refreshing the
 * adapter.
 */
package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.entity.PoetryEntityModel;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryEntityCallback extends ApiCallback {
    final LearnChineseListActivity activity;

    PoetryEntityCallback(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(String response) {
        // A finished activity returns here, leaving its dialog and list untouched.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
        activity.hideLoadingDialog();
        MqResult<PoetryEntityModel> mqResult = JsonUtils.parseJsonWithType(response, new PoetryEntityTypeReference(PoetryEntityCallback.this));
        PoetryEntityModel data = mqResult.getData();
        List<PoetryEntity> poetries = data.getContent();
        // Empty content returns before clear(), so the previous list stays on screen.
        if (CollectionUtils.isEmpty(poetries)) return;

        activity.poetries.clear();
        activity.fillCategories(poetries);
        activity.listAdapter.notifyDataSetChanged();
    }
}
