/*
 * Turns Bluetooth broadcasts into calls on PrinterCore. Adapter power changes are handled first.
 * ACL link events are acted on only when the device's address matches core.port.address. When the
 * adapter goes off or the link drops, the port is closed before core is told.
 */
package com.welvelin.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class StateReceiver extends BroadcastReceiver {
    final PrinterCore core;
    StateReceiver(PrinterCore core)
    {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // When the extra is missing, the default ERROR matches neither branch, so the
            // broadcast is ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF) {
                // The port is closed first, so the onStateOff handler already sees the port
                // closed.
                core.port.close();
                core.onStateOff();
            } else if (state == BluetoothAdapter.STATE_ON) {
                core.onStateOn();
            }
            // Adapter-state broadcasts carry no device, so they stop here instead of reaching the
            // device check.
            return;
        }
        // ACL events come for every device; only the printer's own link counts.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Broadcasts that carry no device are dropped before the address comparison.
        if (device == null || !device.getAddress().equals(core.port.address)) {
            return;
        }
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            core.onConnected();
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            // Any ACL action other than connected or disconnected is ignored.
            core.port.close();
            core.onDisconnected();
        }
    }
}
