/*
 * Background loop that BluetoothPort.connect starts once. While readingEnabled is true it reads
 * with readTimeout, logs each non-null result, and posts a Message to the port's handler. A 2-byte
 * reply starting with 0xFF is a printer status: a second byte of 1 to 4 becomes the message code,
 * and other values are dropped. Any other non-null data is posted with code 0 and the array as
 * obj.
 */
package com.welvelin.sdk;

import android.os.Message;
import android.util.Log;

class ReceiveThread extends BaseRunnable {
    final BluetoothPort port;
    ReceiveThread(BluetoothPort Port)
    {
        this.port = Port;
    }
    public void run()
    {

        // The loop has no exit condition, and it keeps looping while reading is disabled.
        while (true)
        {
            if (port.readingEnabled)
            {
                // The result is stored in a shared field and then read back; the same array is
                // handed to the handler.
                port.receivedData = port.read(port.readTimeout);

                if (port.receivedData != null)
                {
                    Log.e("receiveData", port.bytesToHex(port.receivedData));
                }

                Message msg;
                // 两字节且以0xFF开头的数据为打印机状态
                if ((port.receivedData != null) && (port.receivedData.length == 2)
                        && (port.receivedData[0] == (byte) 0xff)) {
                    msg = new Message();
                    // At most one of these tests can match, so each status reply posts at most one
                    // message; {0xFF, 0x02} posts code 2, which means busy.
                    if (port.receivedData[1] == (byte) 0x01)
                    {
                        msg.what = 1;
                        port.handler.sendMessage(msg);
                    }

                    if (port.receivedData[1] == (byte) 0x02)
                    {
                        msg.what = 2;
                        port.handler.sendMessage(msg);
                    }

                    if (port.receivedData[1] == (byte) 0x03)
                    {
                        msg.what = 3;
                        port.handler.sendMessage(msg);
                    }

                    if (port.receivedData[1] == (byte) 0x04)
                    {
                        msg.what = 4;
                        port.handler.sendMessage(msg);
                    }

                } else if (port.receivedData != null)
                {
                    // Everything else, including 2-byte 0x4F replies, goes out as code 0 for
                    // PrinterConnection to interpret.
                    msg = new Message();
                    msg.what = 0;
                    msg.obj = port.receivedData;
                    port.handler.sendMessage(msg);

                }
            }
        }

    }
}
