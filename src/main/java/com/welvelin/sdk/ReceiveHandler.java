/*
 * Handles ReceiveThread messages on the handler's thread. Code 0 passes raw data to the port's
 * onDataReceived, and codes 1 to 4 call the matching PrinterEventListener method.
 */
package com.welvelin.sdk;

import android.annotation.SuppressLint;
import android.os.Message;

@SuppressLint("HandlerLeak")
class ReceiveHandler extends BaseHandler {
    final BluetoothPort port;
    ReceiveHandler(BluetoothPort Port)
    {
        this.port = Port;
    }

    @Override
    public void handleMessage(Message msg)
    {

        switch (msg.what)
        {
            case 0:
                port.onDataReceived((byte[]) msg.obj);
                break;

            // The listener given to BluetoothPort is called without a null check, so it must be
            // non-null for status codes to be delivered.
            case 1:
                port.listener.onPaperEmpty();
                break;

            case 2:
                port.listener.onBusy();
                break;

            case 3:
                port.listener.onCoverOpen();
                break;

            case 4:
                port.listener.onPrintReady();
                break;

            default:
                break;
        }
    }
}
