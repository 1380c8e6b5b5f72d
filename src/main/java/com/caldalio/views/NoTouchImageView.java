/*
 * Image view that declines every touch, so touches on it are not consumed here and go to the views
 * behind or around it.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class NoTouchImageView extends AppCompatImageView
{
    private boolean touchEnabled = true;

    public NoTouchImageView(Context context)
    {
        super(context);
    }

    public NoTouchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false on ACTION_DOWN also means this view receives none of the gesture's later
        // events.
        return false;
    }

    @Override
    public void scrollTo(int x, int y){
        super.scrollTo(x,y);
    }
}
