/*
 * Fills MileageActivity's list from a reply. onError parses it as MqResult<Mileage> and keeps only
 * entries that are non-null and have a non-empty nick name. The filtered list is then handed to
 * the adapter's setNewData.
 */
package com.caldalio.activity.setting;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.Mileage;
import com.caldalio.entity.MileageInfo;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

class MileageListCallback extends ApiCallback {

    final MileageActivity activity;

    MileageListCallback(MileageActivity activity0) {
        activity = activity0;
    }

    @Override public void onError(String errorMsg) {
        // Nothing is parsed or handed to the adapter after the activity has died.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
        MqResult<Mileage> result = JsonUtils.parseJsonWithType(errorMsg, new MileageResultType(this));
        List<MileageInfo> list = new ArrayList<>();
        for (MileageInfo info : result.getData().getList()) {
            // For the entries [A with a name, null, B with an empty name], only A is kept;
            // TextUtils.isEmpty also drops a null name.
            if (info != null && !TextUtils.isEmpty(info.getNickName())) {
                list.add(info);
            }
        }

        activity.adapter.setNewData(list);
    }

    @Override
    public void onSuccess(String string) {

    }


}
