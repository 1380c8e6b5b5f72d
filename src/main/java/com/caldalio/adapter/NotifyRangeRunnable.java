/*
 * Trims the owner's items list, refreshes the affected rows, and then tells the focus listener
 * that editing focus is released, which pairs with SetTextRunnable's onFocusChanged(true).
 */
package com.caldalio.adapter;

class NotifyRangeRunnable implements Runnable {
    final TextEditAdapter owner;
    final int keepCount;
    final int removeCount;
    final int changedStart;

    NotifyRangeRunnable(TextEditAdapter adapter, int keepCount, int removeCount, int changedStart) {
        this.owner = adapter;
        this.keepCount = keepCount;
        this.removeCount = removeCount;
        this.changedStart = changedStart;
    }

    public void run() {
        if (this.owner.items.size() > this.keepCount) {
            // Removes from the end down to index keepCount + removeCount, so that many items
            // remain. For example, 7 items with keepCount 3 and removeCount 2 lose indexes 6 and
            // 5, while 4 items lose none.
            for (int i = this.owner.items.size() - 1; i >= this.removeCount + this.keepCount; --i) {
                this.owner.removeItem(i);
            }
        }

        // A negative start, or a list of two or fewer items, falls back to a full refresh.
        if (this.changedStart >= 0 && this.owner.items.size() > 2) {
            this.owner.notifyItemRangeChanged(this.changedStart, this.owner.items.size() - this.changedStart);
        } else {
            this.owner.notifyDataSetChanged();
        }

        if (this.owner.listener != null) {
            this.owner.listener.onFocusChanged(false);
        }

    }
}
