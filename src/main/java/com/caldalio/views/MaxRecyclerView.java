/*
 * RecyclerView subclass that only forwards its two constructors and adds no behaviour, so it
 * inflates from XML like a plain RecyclerView.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }
}
