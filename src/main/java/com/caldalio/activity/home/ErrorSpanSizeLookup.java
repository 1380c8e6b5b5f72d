package com.caldalio.activity.home;

import androidx.recyclerview.widget.GridLayoutManager;

class ErrorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ErrorActivity activity;

    ErrorSpanSizeLookup(ErrorActivity errorActivity) {
        this.activity = errorActivity;
    }

    // The first item spans the full row of three columns
    @Override
    public int getSpanSize(int position) {
        // This assumes the grid uses three spans; with any other span count, item 0 would not fill
        // the row.
        return position == 0 ? 3 : 1;
    }
}
