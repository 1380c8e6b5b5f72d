/*
 * Handles the poem search reply for the result list screen. Both outcomes return at once if the
 * activity is gone, and otherwise hide the loading dialog. A failure shows the empty-state layout
 * and the server text as a toast. A success adds the parsed poems to the activity's list and
 * refreshes the adapter, or shows the empty-state layout when none came back.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoemSearchCallback extends ApiCallback {
    final PoemSearchResultListActivity activity;

    PoemSearchCallback(PoemSearchResultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String responseString) {
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.hideLoadingDialog();
        activity.layNoData.setVisibility(View.VISIBLE);
        ToastUtils.showShort(responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.hideLoadingDialog();
        // The result is used straight away with no null check, so a reply that fails to parse
        // stops at getData.
        final MqResult<List<Poetry>> mqResult = JsonUtils.parseJsonWithType(responseString, new PoetryListTypeReference2(this));
        final List<Poetry> poems = mqResult.getData();
        if (!CollectionUtils.isEmpty(poems)) {
            // New poems are appended rather than replacing the list, so earlier results stay above
            // them.
            activity.poems.addAll(poems);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.layNoData.setVisibility(View.VISIBLE);
        }
    }
}
