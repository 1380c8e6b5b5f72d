/*
 * Callbacks for printer status codes 1 to 4, invoked by ReceiveHandler on the handler's thread.
 */
package com.welvelin.sdk;

public interface PrinterEventListener {
    void onPrintReady();
    void onPaperEmpty();
    void onCoverOpen();
    void onBusy();
}
