package com.caldalio.platform;

import com.caldalio.AppTestCase;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (network answers arrive from other threads). */
final class Await {

    private Await() {
    }

    static void until(String what, BooleanSupplier condition) {
        AppTestCase.waitFor(what, 15000, condition);
    }
}
