/*
 * A concrete PrinterCore that forwards each abstract callback, including received data, to its
 * PrinterFacade. This lets the facade's subclass receive events without extending PrinterCore.
 */
package com.welvelin.sdk;

import android.content.Context;

class PrinterDelegate extends PrinterCore {
    final PrinterFacade facade;
    PrinterDelegate(PrinterFacade facade,Context context, PrinterEventListener listener)
    {
        super(context,listener);
        this.facade = facade;
    }
    @Override
    public void onConnected() {
        facade.onConnected();
    }
    @Override
    public void onDataReceived(byte[] data) {
        facade.onDataReceived(data);
    }

    @Override
    public void onDisconnected() {
        facade.onDisconnected();
    }

    @Override
    public void onStateOff() {
        facade.onStateOff();
    }

    @Override
    public void onStateOn() {
        facade.onStateOn();
    }

}
