/*
 * Handles the reply of a request made for ArithmeticDetailActivity. onSuccess shows the string as
 * a toast and reveals the empty-state layout. onError parses the string as a list of KouSuan and,
 * when that works, replaces the activity's question list and redraws it. Both methods first check
 * that the activity is still alive, because the reply can arrive after it has closed.
 */
package com.caldalio.activity.study.math;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.MqListResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class ArithmeticDetailCallback extends ApiCallback {
    final ArithmeticDetailActivity activity;

    ArithmeticDetailCallback(ArithmeticDetailActivity arithmeticDetailActivity) {
        this.activity = arithmeticDetailActivity;
    }

    @Override
    public void onSuccess(String str) {
        if (!ActivityUtils.isActivityAlive(this.activity.mContext)) {
            return;
        }
        ToastUtils.showToast(this.activity.mContext, str);
        this.activity.layNoData.setVisibility(0);
    }

    @Override
    public void onError(String str) {
        if (!ActivityUtils.isActivityAlive(this.activity.mContext)) {
            return;
        }
        MqListResult<KouSuan> result = JsonUtils.parseJsonWithType(str, new KouSuanListTypeReference(this));
        if (result != null && result.getData() != null) {
            // Both the list and llContent are cleared before adding, so a repeated reply replaces
            // the shown questions instead of appending to them.
            this.activity.questionList.clear();
            this.activity.llContent.removeAllViews();
            this.activity.questionList.addAll(result.getData());
            this.activity.renderQuestions();
            return;
        }
        // A null result or null data ends here; 0 is View.VISIBLE, so the empty-state layout
        // appears.
        this.activity.layNoData.setVisibility(0);
    }
}
