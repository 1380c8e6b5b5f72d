package com.caldalio.print;

/**
 * Sends PrintManager.pendingBitmap to the port on its own thread, so the calls below never run on
 * the caller's thread.
 */
final class PrintJob extends Thread {
    @Override
    public void run() {
        PrintManager.printPort.b();
        PrintManager.printPort.k();
        PrintManager.printPort.a(16);
        PrintManager.printPort.a(PrintManager.pendingBitmap, 0);
        // Multi-page jobs feed a shorter gap and make the extra i() call after each page; single
        // jobs feed more, and more still on wider heads.
        if (PrintManager.multiPage) {
            PrintManager.printPort.a(50);
            PrintManager.printPort.i();
        } else {
            // 384 is the narrow head width reported by getPrintWidth; any other width gets the
            // longer feed.
            if (PrintManager.getPrintWidth() == 384) {
                PrintManager.printPort.a(80);
            } else {
                PrintManager.printPort.a(120);
            }
        }
        PrintManager.printPort.l();
    }
}
