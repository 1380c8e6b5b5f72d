/*
 * A RelativeLayout whose touch interception can be switched on: while intercept is true, every
 * touch event goes to this layout's own onTouchEvent instead of to its children.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameTag extends RelativeLayout {
    private boolean intercept = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true during a gesture, the child that had it gets a cancel and no
        // further events of that gesture.
        if(intercept){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public FrameTag(@NonNull Context context) {
        super(context);
    }

    public FrameTag(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameTag(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
