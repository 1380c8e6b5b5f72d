/*
 * Shows the distance returned for MileageActivity. onError parses the string as MqResult<Long> and
 * converts its data to a float. It writes that value with an m suffix to text_mileage and shows
 * text_tip only when the value is under 100.
 */
package com.caldalio.activity.setting;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;

class MileageDistanceCallback extends ApiCallback {

    final MileageActivity activity;

    MileageDistanceCallback(MileageActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onError(String errorMsg) {
        // Skips parsing and all view updates once the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
        float distance = ResourceUtils.toFloat(JsonUtils.parseJsonWithType(errorMsg, new LongResultType(this)).getData());
        // A value that converts to 85 shows text_tip and the text 85.0m; a value of 120 hides the
        // tip and shows 120.0m.
        if (distance < 100) {
            activity.text_tip.setVisibility(View.VISIBLE);
        } else {
            activity.text_tip.setVisibility(View.GONE);
        }
        activity.text_mileage.setText(distance + "m");
    }

    @Override
    public void onSuccess(String string) {

    }

}
