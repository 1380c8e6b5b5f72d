package com.caldalio.listener;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldalio.print.PrintManager;

/**
 * Follows the Bluetooth switch: drops the printer link when Bluetooth goes off and reconnects to
 * the saved printer when it comes back on.
 */
public class BluetoothListenerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives ERROR, which matches neither branch. TURNING_ON and TURNING_OFF
        // are ignored as well.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_OFF) {
            PrintManager.disconnect();
        } else if (state == BluetoothAdapter.STATE_ON) {
            PrintManager.autoConnect();
        }
    }
}
