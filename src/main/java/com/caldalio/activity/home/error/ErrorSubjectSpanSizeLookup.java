package com.caldalio.activity.home.error;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Makes position 0 span all 3 columns; the span count must match the 3 given to GridLayoutManager.
 */
class ErrorSubjectSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ErrorNewActivity activity;

    ErrorSubjectSpanSizeLookup(ErrorNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // the header item fills the whole row of the 3-column grid
        if (position == 0) {
            return 3;
        }
        return 1;
    }
}
