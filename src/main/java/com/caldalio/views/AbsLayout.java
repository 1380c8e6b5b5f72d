/*
 * Base for compound views that inflate a layout chosen by the subclass into this LinearLayout and
 * then let the subclass set up its child views. Every constructor chains to the three-argument
 * one, which calls getLayoutId and then initViews, both from inside the superclass constructor.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AbsLayout extends LinearLayout {

    public ClickListener clickListener;
    public DataCallBack dataCallBackListener;

    public AbsLayout(Context context) {
        this(context, null);
    }

    public AbsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the subclass's own field initializers, so getLayoutId and initViews must not
        // depend on fields the subclass sets in declarations or in its constructor.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initViews(context, attrs, defStyleAttr);
    }

    public abstract int getLayoutId();

    public abstract void initViews(Context context, AttributeSet attrs, int defStyleAttr);


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(View view);
    }


    public void setDataCallBackListener(DataCallBack dataCallBackListener) {
        this.dataCallBackListener = dataCallBackListener;
    }

    public interface DataCallBack {
        void onDataCallBack(View view, Object data);
    }

}
