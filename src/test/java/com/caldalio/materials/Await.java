package com.caldalio.materials;

import com.caldalio.AppTestCase;

import java.util.function.BooleanSupplier;

/** Waits for network answers and pictures from other threads (the clock moves on, so posted frames lay out new rows). */
final class Await {

    private Await() {
    }

    static void until(String what, BooleanSupplier condition) {
        AppTestCase.waitForWithClock(what, 15000, 16, condition);
    }
}
