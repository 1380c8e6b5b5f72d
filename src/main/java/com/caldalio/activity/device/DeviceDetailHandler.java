/*
 * Turns printer upgrade messages into long toasts on the handler's thread. Code 1 reports
 * progress, 2 a failed data send, 3 the upgrade start and 68 its completion; any other code is
 * ignored.
 */
package com.caldalio.activity.device;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;

class DeviceDetailHandler extends Handler {

    final DeviceDetailActivity activity;

    DeviceDetailHandler(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1://更新进度条
                // msg.obj must be a non-null Integer here, or the cast or the unboxing throws.
                int progress = ((Integer) msg.obj).intValue();
                ToastUtils.showLong("MSG_UPDATE_PROGRESS_BAR_PRINTER");
                break;
            case 2://打印机升级失败提示（数据发送失败）

                ToastUtils.showLong("MSG_OTA_DATA_COMMAND_SEND_FAILED_PRINTER");
                ToastUtils.showLong("打印机升级失败");
                break;
            case 3:
                ToastUtils.showLong("开始升级打印机");
                break;
            case 68:  //提示打印机升级完成
                ToastUtils.showLong("打印机升级完成");
                break;
            default:
                break;
        }
    }
}
