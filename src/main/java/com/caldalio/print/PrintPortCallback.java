/*
 * Receives each reply and connection event from the printer port and turns it into app events or
 * the next printing step. Replies carry no type of their own, so onDataReceived reads
 * PrintManager.operateType to parse them: a one-byte status during a probe, a page acknowledgement
 * while printing, or "OK" text after a settings change. Connection and state callbacks report
 * event 10004 with a connected or disconnected constant.
 */
package com.caldalio.print;

import android.content.Context;
import android.util.Log;

import com.welvelin.sdk.PrinterCore;
import com.welvelin.sdk.PrinterEventListener;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.EventTracker;
import com.caldalio.constant.Constants;

final class PrintPortCallback extends PrinterCore {

    PrintPortCallback(Context context, PrinterEventListener listener) {
        super(context, listener);
    }

    @Override
    public void onDataReceived(byte[] data) {
        int status;
        // Types without a case here, such as OPETATE_INIT, leave the reply unhandled.
        switch (PrintManager.operateType) {
            case OPETATE_PRINT_STATUS:
                // Replies of any other length are ignored, so no print starts and no status is
                // reported.
                if (data.length == 1) {
                    // 设置标志
                    // only the lowest set bit of the status byte is reported
                    boolean flag = true;
                    status = 0;
                    // Worked example: 0x06 has bits 1 and 2 set, so status becomes STATUS_BIT_1
                    // and the later tests are skipped; 0x20 sets none of the five tested bits,
                    // flag stays true and printing starts.
                    if ((data[0] & 0x01) == 0x01) {
                        flag = false;
                        status = Constants.STATUS_BIT_0;
                    }
                    if (
                            ((data[0] & 0x02) == 0x02)
                                    && flag
                    ) {
                        flag = false;
                        status = Constants.STATUS_BIT_1;
                    }

                    if (((data[0] & 0x04) == 0x04) && flag) {
                        flag = false;
                        status = Constants.STATUS_BIT_2;
                    }
                    if (((data[0] & 0x08) == 0x08)  && flag) {
                        status = Constants.STATUS_BIT_3;
                        flag = false;
                    }
                    if (((data[0] & 0x10) == 0x10) && flag) {
                        flag = false;
                        status = Constants.STATUS_BIT_4;
                    }
                    Log.e("OPETATE_INFO", "OPETATE_INFO re : " + flag);
                    if (flag) {
                        PrintManager.startPrinting();
                    } else {
                        EventTracker.report(10007, status);
                    }
                }
                break;

            case OPETATE_PRINT:

                // tagIndex already points past the page just sent: with 2 pages, tagIndex 1
                // prepares the second, while tagIndex 2 reports event 100031.
                if (PrintManager.tagIndex < PrintManager.bitmaps.size()) {
                    // context is null until prepareTag has run at least once.
                    if (PrintManager.context != null) {
                        LogUtils.log("==onBYReceive==tagIndex===" + PrintManager.tagIndex);
                        PrintManager.prepareTag(PrintManager.context, PrintManager.copies);
                    }
                } else {
                    EventTracker.report(100031);
                }

                LogUtils.log("=onBYReceive===OPETATE_PRINT==");
                break;

            case OPETATE_INFO:
                // new String(data) decodes the reply with the platform default charset.
                EventTracker.report(10006, new String(data));
                break;
            case OPETATE_THICKNESS:
                String s = new String(data);
                // Only "OK", in any letter case, reports the stored value; any other reply is
                // dropped.
                if ("OK".equalsIgnoreCase(s)) {
                    EventTracker.report(10009, PrintManager.thickness);
                }
                break;
            case OPETATE_SHUTTIME:
                if ("OK".equalsIgnoreCase(new String(data))) {
                    EventTracker.report(100010, PrintManager.shutTime);
                }
                break;
        }
    }

    @Override
    public void onConnected() {
        LogUtils.log("BYPrintPort==onBYConnected====Thread=" + Thread.currentThread().getName());
        EventTracker.report(10004, Constants.CONNECTED);
    }

    @Override
    public void onDisconnected() {
        LogUtils.log("BYPrintPort==onBYdisConnected====Thread=" + Thread.currentThread().getName());
        EventTracker.report(10004, Constants.DISCONNECTED);
    }

    @Override
    public void onStateOff() {
        Log.e("bt", "onsateOFF");
        LogUtils.log("BYPrintPort==onBYsateOFF====");
        // Turning the state off is reported the same way as a lost connection.
        EventTracker.report(10004, Constants.DISCONNECTED);
    }

    @Override
    public void onStateOn() {
        Log.e(PrintManager.tag, "onsateOn");
    }
}
