package com.caldalio.materials;

import com.caldalio.print.PrintManager;
import com.welvelin.sdk.BluetoothPort;
import com.welvelin.sdk.PrinterCore;

import java.lang.reflect.Field;

/**
 * The printer's connected state. The SDK cannot open its Bluetooth socket here (its SPP UUID is
 * left blank in the source), so a test that goes past the "not connected" tip puts the port in the
 * state the SDK gives it after a connect (BluetoothPort.setReadEnabled).
 */
final class Printer {

    private Printer() {
    }

    static void connected(boolean on) {
        try {
            Field port = PrinterCore.class.getDeclaredField("port");
            port.setAccessible(true);
            ((BluetoothPort) port.get(PrintManager.getPrintPort())).setReadEnabled(on);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
