/*
 * Runs once before the next draw of the text view, when its line count is known, and decides
 * whether the expand or collapse toggle is shown and with which label.
 */
package com.caldalio.views;

import android.view.View;
import android.view.ViewTreeObserver;

class ExpandTextPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    ExpandTextPreDrawListener(ExpandTextView expandTextView) {
        expandView = expandTextView;
    }

    final ExpandTextView expandView;

    @Override
    public boolean onPreDraw() {
        // Removed first so the check happens only once.
        expandView.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Text that fits within collapsedLines needs no toggle, so the toggle is hidden.
        if (expandView.contentView.getLineCount() <= expandView.collapsedLines) {
            expandView.toggleView.setVisibility(View.GONE);
        } else {
            if (expandView.expanded) {
                expandView.contentView.setMaxLines(Integer.MAX_VALUE);
                expandView.toggleView.setText("收起");
            } else {
                expandView.contentView.setMaxLines(expandView.collapsedLines);
                expandView.toggleView.setText("全文");
            }
            expandView.toggleView.setVisibility(View.VISIBLE);
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
