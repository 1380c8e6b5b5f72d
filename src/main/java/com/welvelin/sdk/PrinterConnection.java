/*
 * Applies PrinterCore's query state to incoming data. While queryPending is set, a 2-byte reply
 * starting with 0x4F triggers a follow-up write and sets statusPending. The next 2-byte reply that
 * does not start with 0x4F is decoded as a status for statusListener. All other data goes to
 * core.onDataReceived.
 */
package com.welvelin.sdk;

class PrinterConnection extends BluetoothPort {
    final PrinterCore core;
    PrinterConnection(PrinterCore core, PrinterEventListener listener)
    {
        super(listener);
        this.core = core;
    }
    public void onDataReceived(byte[] data) {
        if (core.queryPending && data != null && data.length == 2 && data[0] == (byte) 0x4F)
        {
            core.queryPending = false;
            if (!core.port.write(new byte[]{}, 0, 4))
            {
                core.statusListener.onFailure();
            } else {
                core.statusPending = true;
            }
        }
        // A 0x4F reply handled just above fails this test, so it also reaches core.onDataReceived.
        if (core.statusPending && data != null && data.length == 2 && data[0] != (byte) 0x4F)
        {
            int status = 0;
            if (data != null)
            {
                // Bytes are signed: {0x01, 0x02} gives 258, while a first byte of 0x80 or above
                // gives a negative value. A status of 0 is not reported.
                status = data[0] * 256 + data[1];
            }
            if (status != 0)
            {
                core.statusListener.onStatus(status);
            }
            core.statusPending = false;
        }
        else
        {
            core.onDataReceived(data);
        }
    }
}
