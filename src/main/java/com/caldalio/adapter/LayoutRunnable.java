/*
 * Calls the adapter's splitLines with the laid-out text and the start and end indexes stored in
 * the SetTextRunnable that began this chain.
 */
package com.caldalio.adapter;

class LayoutRunnable implements Runnable {
    final LayoutListener owner;

    LayoutRunnable(LayoutListener listener) {
        this.owner = listener;
    }

    public void run() {
        SetTextRunnable setTextRunnable = this.owner.owner;
        setTextRunnable.owner.splitLines(this.owner.text, setTextRunnable.startIndex, setTextRunnable.endIndex);
    }
}
