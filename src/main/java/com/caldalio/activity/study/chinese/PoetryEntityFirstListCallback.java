/*
 * Loads the initial poem list for LearnChineseListActivity. Only the list inside the first
 * returned entity is used, and it replaces activity.poetries before the adapter is refreshed. An
 * error shows the message and hides the loading dialog.
 */
package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.entity.PoetryEntity;
import com.caldalio.entity.PoetryEntityModel;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryEntityFirstListCallback extends ApiCallback {
    final LearnChineseListActivity activity;

    PoetryEntityFirstListCallback(LearnChineseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(String response) {
        // The liveness check comes before any view or dialog access, so a response arriving after
        // the screen closes is dropped.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
        activity.hideLoadingDialog();
        MqResult<PoetryEntityModel> mqResult = JsonUtils.parseJsonWithType(response, new PoetryEntityFirstListTypeReference(PoetryEntityFirstListCallback.this));
        PoetryEntityModel data = mqResult.getData();
        List<PoetryEntity> poetryEntities = data.getContent();
        if (CollectionUtils.isEmpty(poetryEntities)) return;

        // Entities after the first are ignored. If the first one's list is empty, the old list is
        // kept and no refresh happens.
        List<Poetry> poetries = poetryEntities.get(0).getList();
        if (!CollectionUtils.isEmpty(poetries)) {
            activity.poetries.clear();
            activity.poetries.addAll(poetries);
            activity.listAdapter.notifyDataSetChanged();
        }
    }
}
