/*
 * Forwards the SDK's ready, paper-empty, cover-open and busy callbacks as event 10007 with a
 * status constant, the same event PrintPortCallback's status-byte parser reports.
 */
package com.caldalio.print;

import com.welvelin.sdk.PrinterEventListener;
import com.caldalio.utils.EventTracker;
import com.caldalio.constant.Constants;

final class PrintStatusListener implements PrinterEventListener {
    @Override
    public void onPrintReady() {
        EventTracker.report(10007, Constants.STATUS_BIT_3);
    }

    @Override
    public void onPaperEmpty() {
        EventTracker.report(10007, Constants.STATUS_BIT_2);
    }

    @Override
    public void onCoverOpen() {
        EventTracker.report(10007, Constants.STATUS_BIT_4);
    }

    @Override
    public void onBusy() {
        EventTracker.report(10007, Constants.STATUS_BIT_1);
    }
}
