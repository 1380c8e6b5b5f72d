/*
 * Nested scroll view whose touch scrolling can be switched off with setNoScroll; it scrolls
 * normally by default.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class NoScrollView extends NestedScrollView {
    private boolean noScroll = false;

    public NoScrollView(Context context) {
        super(context);
    }

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled it neither intercepts nor consumes touches, so children still receive them
        // and programmatic scrollTo keeps working.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean isNoScroll) {
        // The flag is read on every touch event, so a change applies from the next event.
        noScroll = isNoScroll;
    }
}
