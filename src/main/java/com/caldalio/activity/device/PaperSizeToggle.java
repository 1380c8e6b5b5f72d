package com.caldalio.activity.device;

import android.content.Context;

import com.quavanex.baselibrary.tool.SpUtils;
import com.caldalio.views.PaperSizeDialog;

class PaperSizeToggle extends PaperSizeDialog {
    final DeviceListActivity activity;

    PaperSizeToggle(DeviceListActivity activity, String string, Context context) {
        super(string, context);
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean i) {
        if (i) {
            SpUtils.putBoolean("paperSize", true, activity.mContext);
        } else {
            SpUtils.putBoolean("paperSize", false, activity.mContext);
        }
        // paperSize is saved before createBluetoothFilter runs, and the label size lookups read
        // that flag.
        activity.createBluetoothFilter();
    }
}
