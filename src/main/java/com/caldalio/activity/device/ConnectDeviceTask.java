/*
 * Connects to a printer on a background thread using the name and address DeviceListActivity
 * stored when the row was tapped. Back on the UI thread it closes the connecting dialog and either
 * marks that row selected or shows a connection error.
 */
package com.caldalio.activity.device;

import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.entity.DeviceInfo;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.ToastUtils;

class ConnectDeviceTask extends AsyncTask<Void, Void, Boolean> {

    final DeviceListActivity activity;
    final int position;

    ConnectDeviceTask(DeviceListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return PrintManager.getPrintPort().connect(activity.deviceName,
                activity.deviceAddress);
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.dismissDialog();
        if (connected) {
            // The list may have changed while connecting. For example, after a clear its size is
            // 0, so for position 2 the check is -1 >= 2, which is false, and get() is skipped.
            if (activity.deviceList.size() - 1 >= position) {
                DeviceInfo deviceInfo = activity.deviceList.get(position);
                activity.deviceAdapter.setSelectedPosition(position);//更新选中的条目
                if (deviceInfo != null)
                    activity.onDeviceSelected(deviceInfo);
            }
        } else {
            ToastUtils.showToast(activity.mContext, R.string.bluetooth_connect_error);
        }
    }
}
