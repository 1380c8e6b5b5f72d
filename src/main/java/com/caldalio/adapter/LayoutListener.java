/*
 * One-shot global layout listener. Once the adapter's EditText has laid out the new text, it
 * unregisters itself and passes the split to ExecutorHelper as a LayoutRunnable.
 */
package com.caldalio.adapter;

import android.view.ViewTreeObserver;

import com.caldalio.utils.ExecutorHelper;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SetTextRunnable owner;
    final String text;

    LayoutListener(SetTextRunnable runnable, String text) {
        this.owner = runnable;
        this.text = text;
    }

    public void onGlobalLayout() {
        // Removing itself first keeps later layout passes from starting the split again.
        this.owner.owner.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ExecutorHelper.getInstance().execute(new LayoutRunnable(this));
    }
}
