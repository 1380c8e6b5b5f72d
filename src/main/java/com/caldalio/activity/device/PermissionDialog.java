/*
 * Two-button dialog for DeviceListActivity. The primary button passes the activity's mContext and
 * request code 3 to PermissionUtils.requestPermissions, and the secondary button does nothing
 * here.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class PermissionDialog extends TwoButtonDialog {
    final DeviceListActivity activity;

    PermissionDialog(DeviceListActivity activity, Context context, int i) {
        super(context, i);
        this.activity = activity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(activity.mContext, 3);
    }

    @Override
    public void onSecondaryAction() {
    }
}
