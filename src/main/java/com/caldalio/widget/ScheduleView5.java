package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seven-day table with eight lessons, narrow enough to print upright.
 */
public class ScheduleView5 extends ScheduleView0 {
    public ScheduleView5(Context context, AttributeSet attrs) {
        // 44 dp cells keep the width to 8 × 44 dp plus 2 px.
        super(context, attrs, 7, 8, 44);
    }
}
