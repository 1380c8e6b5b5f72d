package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A five-day table with eight lessons.
 */
public class ScheduleView3 extends ScheduleView0 {
    public ScheduleView3(Context context, AttributeSet attrs) {
        // Eight lessons give nine rows of 40 dp plus 2 px.
        super(context, attrs, 5, 8, 56);
    }
}
