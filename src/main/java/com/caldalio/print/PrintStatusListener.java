package com.caldalio.print;

import com.welvelin.sdk.e_2;
import com.caldalio.utils.EventTracker;
import com.caldalio.common.Constants;

/**
 * Maps each SDK status callback onto the same event 10007 codes that the status-byte parser uses.
 */
final class PrintStatusListener implements e_2 {
    @Override
    public void a() {
        EventTracker.report(10007, Constants.STATUS_BIT_3);
    }

    @Override
    public void b() {
        EventTracker.report(10007, Constants.STATUS_BIT_2);
    }

    @Override
    public void c() {
        EventTracker.report(10007, Constants.STATUS_BIT_4);
    }

    @Override
    public void d() {
        EventTracker.report(10007, Constants.STATUS_BIT_1);
    }
}
