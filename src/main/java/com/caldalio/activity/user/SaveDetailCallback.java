/*
 * Carries the birthday and zone edited on UserDetailActivity so that a failed save can still apply
 * them. Success does nothing. On error, each value that was given is written to UserPrefs and
 * shown on its row, and then a toast reports the local save.
 */
package com.caldalio.activity.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;

class SaveDetailCallback extends ApiCallback {
    final UserDetailActivity activity;

    final long birthday;
    final String birthdayText;
    final String zone;

    SaveDetailCallback(UserDetailActivity activity, long birthday, String birthdayText, String zone) {
        super();
        this.activity = activity;
        this.birthday = birthday;
        this.birthdayText = birthdayText;
        this.zone = zone;
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {
        // A birthday of 0 means none was given; for example, birthday 0 with zone "X" updates only
        // the zone row and its stored value.
        if (birthday != 0) {
            //保存时间
            UserPrefs.setBirthday(activity.mContext, birthday);
            activity.itemBirthday.setRightText(birthdayText);
        }

        if (!TextUtils.isEmpty(zone)) {
            //保存地区
            activity.itemZone.setRightText(zone);
            UserPrefs.setZone(activity.mContext, zone);
        }
        ToastUtils.showLong(R.string.send_fail_and_local_save);
    }
}
