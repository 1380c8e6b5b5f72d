package com.caldalio.activity.study.english;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.network.ApiCallback;

import java.util.List;

/**
 * Receives the learning groups of the word bank, after a group is marked learned; the tabs count
 * the learned groups plus the remaining days.
 */
class DailyWordInfoCallback extends ApiCallback {
    final DailyWordActivity activity;

    DailyWordInfoCallback(DailyWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        // loading is reset on both paths, before anything here that could throw.
        activity.loading = false;
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg) {
        activity.loading = false;
        // msg must be the word-bank JSON with a data object; anything else throws here.
        DailyWordEntity.DataEntity data = JSON.parseObject(msg, DailyWordEntity.class).getData();
        List<DailyWordEntity.DataEntity.LearningNumListEntity> learningNums = data.getLearningNumList();
        activity.tvRemainDay.setText(data.getRemainingDay() + "");
        // Tabs are the remaining days plus the learned groups; 5 days and 3 groups give 8 tabs. A
        // null list counts as 0.
        activity.tabCount = data.getRemainingDay() + (learningNums == null ? 0 : learningNums.size());
        activity.onLearningNumsLoaded(learningNums);
    }
}
