package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A five-day table with six lessons.
 */
public class ScheduleView1 extends ScheduleView0 {
    public ScheduleView1(Context context, AttributeSet attrs) {
        // 56 dp cells: the width is 6 × 56 dp plus 2 px.
        super(context, attrs, 5, 6, 56);
    }
}
