/*
 * PaperSizeDialog that, on each confirm, stores the user's answer in KvStore as the boolean
 * "paperSize". It then calls createBluetoothFilter on DeviceListActivity, so either answer
 * continues the Bluetooth setup.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.views.PaperSizeDialog;

class L3PrinterDialog extends PaperSizeDialog {
    final DeviceListActivity activity;

    L3PrinterDialog(DeviceListActivity activity, String string, Context context) {
        super(string, context);
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean i) {
        // Both branches write the key, so a false answer overwrites an earlier true one.
        if (i) {
            KvStore.putBoolean("paperSize", true, activity.mContext);
        } else {
            KvStore.putBoolean("paperSize", false, activity.mContext);
        }
        // Runs after the flag is written, whichever answer was given.
        activity.createBluetoothFilter();
    }
}
