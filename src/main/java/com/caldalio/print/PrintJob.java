package com.caldalio.print;

/**
 * Sends PrintManager.pendingBitmap to the port on its own thread, so the calls below never run on
 * the caller's thread.
 */
final class PrintJob extends Thread {
    @Override
    public void run() {
        PrintManager.printPort.resetPrinter();
        PrintManager.printPort.sendInit();
        PrintManager.printPort.feedDots(16);
        PrintManager.printPort.printBitmap(PrintManager.pendingBitmap, 0);
        // Multi-page jobs feed a shorter gap and make the extra cutAfterPrint() call after each page; single
        // jobs feed more, and more still on wider heads.
        if (PrintManager.multiPage) {
            PrintManager.printPort.feedDots(50);
            PrintManager.printPort.cutAfterPrint();
        } else {
            // 384 is the narrow head width reported by getPrintWidth; any other width gets the
            // longer feed.
            if (PrintManager.getPrintWidth() == 384) {
                PrintManager.printPort.feedDots(80);
            } else {
                PrintManager.printPort.feedDots(120);
            }
        }
        PrintManager.printPort.finishPrint();
    }
}
