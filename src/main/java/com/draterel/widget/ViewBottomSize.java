/*
 * Shows four page-size choices, highlights the tapped one and reports it to an OnViewDataListener
 * as a code from 1 to 4. ButterKnife.bind in initView attaches ViewBottomSize_ViewBinding, which
 * fills the four FrameLayout fields and routes their clicks toward onViewClicked. A listener must
 * be set through setItemClickListener before taps have any effect.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnViewDataListener;

public class ViewBottomSize extends ConstraintLayout {

    FrameLayout layoutA4;
    FrameLayout layoutA5;
    FrameLayout layoutA6;
    FrameLayout layoutCustom;

    private OnViewDataListener sizeListener;

    public ViewBottomSize(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomSize(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_view_bottom_size, this);
        ButterKnife.bind(this, view);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Without a listener the tap is ignored and the highlights stay as they were.
        if (sizeListener == null) {
            return;
        }

        // All four are reset to white before the chosen one turns yellow, so after a tap on one of
        // the four ids only that one is highlighted; an id matching none of them leaves all four
        // white.
        layoutA4.setBackgroundResource(R.drawable.shape_rect_white_20);
        layoutA5.setBackgroundResource(R.drawable.shape_rect_white_20);
        layoutA6.setBackgroundResource(R.drawable.shape_rect_white_20);
        layoutCustom.setBackgroundResource(R.drawable.shape_rect_white_20);

        if (id == R.id.layoutA4) {
            // The listener is called before the highlight changes; codes are 1 for layoutA4, 2 for
            // layoutA5, 3 for layoutA6 and 4 for layoutCustom.
            sizeListener.onViewData(view,1);
            layoutA4.setBackgroundResource(R.drawable.shape_rect_yellow_20);

        } else if (id == R.id.layoutA5) {
            sizeListener.onViewData(view,2);
            layoutA5.setBackgroundResource(R.drawable.shape_rect_yellow_20);

        } else if (id == R.id.layoutA6) {
            sizeListener.onViewData(view,3);
            layoutA6.setBackgroundResource(R.drawable.shape_rect_yellow_20);

        } else if (id == R.id.layoutCustom) {
            sizeListener.onViewData(view,4);
            layoutCustom.setBackgroundResource(R.drawable.shape_rect_yellow_20);
        }
    }

    public void setItemClickListener(OnViewDataListener listener) {
        this.sizeListener = listener;
    }
}
