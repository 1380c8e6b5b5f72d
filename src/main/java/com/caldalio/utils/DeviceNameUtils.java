/*
 * Sets a text view to the connected printer's name, or to the not connected text.
 */
package com.caldalio.utils;

import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.KvStore;

public class DeviceNameUtils {

    /**
     * Shows the connected printer's saved name, or "not connected".
     */
    public static void refreshDeviceName(TextView textView) {
        if (textView == null) {
            return;
        }
        // The name is read from KvStore under the DeviceName key and is empty if none was saved.
        if (PrintManager.getPrintPort().isConnected()) {
            textView.setText(KvStore.getString("DeviceName", textView.getContext(), ""));
        } else {
            textView.setText(R.string.printer_not_connected);
        }
    }
}
