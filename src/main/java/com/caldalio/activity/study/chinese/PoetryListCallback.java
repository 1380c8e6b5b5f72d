/*
 * Loads the option list for one filter popup, identified by category. On success the list is
 * stored in poetriesByFilter under that key and the popup is shown for it. An empty or null result
 * hides the popup instead. An error shows the message and hides the popup.
 */
package com.caldalio.activity.study.chinese;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class PoetryListCallback extends ApiCallback {
    final LearnChineseListActivity activity;
    final String category;

    PoetryListCallback(LearnChineseListActivity activity,String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        activity.flPop.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String response) {
        if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
        MqResult<List<Poetry>> mqResult = JsonUtils.parseJsonWithType(response, new PoetryListTypeReference(PoetryListCallback.this));
        List<Poetry> poetries = mqResult.getData();
        // Only the type filter pre-marks entries whose label equals activity.label, so that popup
        // opens with the current choice highlighted. Other categories arrive unmarked.
        if ("类型".equals(category) && poetries != null) {
            // The loop is skipped for a null data list, which then reaches the empty check and
            // closes the popup.
            for (Poetry p : poetries) {
                if (activity.label.equals(p.getLabel())) {
                    p.setSelect(true);
                }
            }
        }
        if (!CollectionUtils.isEmpty(poetries)) {
            // put replaces any earlier list for the same category, so the popup and
            // LearnChineseFilterItemListener always see the latest response.
            activity.poetriesByFilter.put(category, poetries);
            activity.showFilterPopup(category);
        } else {
            activity.flPop.setVisibility(View.GONE);
        }
    }
}
