/*
 * RecyclerView whose fling can be switched off at runtime; while flingAble is false, fling returns
 * false without passing the velocity to the superclass, so a released drag gets no momentum.
 */
package com.caldalio.adapter.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/***
 * 禁止惯性
 */
public class FlingRecycleView extends RecyclerView {

    private boolean flingAble = true;

    public FlingRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // flingAble starts true, so flinging works normally until setFlingAble(false) is called.
        return flingAble?super.fling(velocityX, velocityY):false;
    }

    public void setFlingAble(boolean flingAble) {
        this.flingAble = flingAble;
    }

    public FlingRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
