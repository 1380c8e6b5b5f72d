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
    public void onPrintReady() {
        facade.onPrintReady();
    }
    @Override
    public void onDataReceived(byte[] data) {
        facade.onDataReceived(data);
    }

    @Override
    public void onPaperEmpty() {
        facade.onPaperEmpty();
    }

    @Override
    public void onCoverOpen() {
        facade.onCoverOpen();
    }

    @Override
    public void onBusy() {
        facade.onBusy();
    }

}
