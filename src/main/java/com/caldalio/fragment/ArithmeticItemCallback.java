/*
 * Receives a network response for the arithmetic screen. onError parses the string as a list of
 * Grade entries, appends them to the fragment's grades and refreshes its adapter. onSuccess does
 * nothing.
 */
package com.caldalio.fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.Grade;
import com.caldalio.entity.MqListResult;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class ArithmeticItemCallback extends ApiCallback {
    final ArithmeticItemFragment fragment;

    ArithmeticItemCallback(ArithmeticItemFragment arithmeticItemFragment) {
        super();
        this.fragment = arithmeticItemFragment;
    }

    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(String e) {
        // Skips all work once the hosting activity is gone, so the lists and views of a torn-down
        // screen are never touched.
        if (!ActivityUtils.isActivityAlive(this.fragment.activity)) {
            return;
        }
        MqListResult<Grade> gradeMqListResult = JsonUtils.parseJsonWithType(e, new GradeListTypeReference(this));
        if (gradeMqListResult != null && gradeMqListResult.getData() != null) {
            List<Grade> grades = gradeMqListResult.getData();
            this.fragment.grades.addAll(grades);
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
