/*
 * Passes a word-bank item's study button tap to the adapter's item listener, together with the
 * bound item.
 */
package com.caldalio.adapter;

import android.view.View;

class EnglishWordClickListener implements View.OnClickListener {
    final WordBankAdapter adapter;
    final Object item;

    EnglishWordClickListener(WordBankAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A listener that is not set makes the tap do nothing.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, item);
        }
    }
}
