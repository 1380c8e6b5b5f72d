/*
 * Shows seven date-entry tiles and turns a tap into a numbered callback. The binding class
 * attaches a listener to each tile. onViewClicked maps the tile id to a number from 1 to 7 and
 * passes the tapped view and that number to the OnViewDataListener.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnViewDataListener;

public class ViewBottomDate extends ConstraintLayout {

    private OnViewDataListener itemClickListener;

    public ViewBottomDate(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ViewBottomDate(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_view_bottom_date, this);
        ButterKnife.bind(this, parentView);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        // This check comes before the id lookup, so with no listener every tap returns at once.
        if (null == itemClickListener) {
            return;
        }
        // Numbering starts at 1, not 0, so the third tile reports 3. An id outside the seven tiles
        // produces no callback.
        if (id == R.id.layoutDate1) {
            itemClickListener.onViewData(v, 1);
        } else if (id == R.id.layoutDate2) {
            itemClickListener.onViewData(v, 2);
        } else if (id == R.id.layoutDate3) {
            itemClickListener.onViewData(v, 3);
        } else if (id == R.id.layoutDate4) {
            itemClickListener.onViewData(v, 4);
        } else if (id == R.id.layoutDate5) {
            itemClickListener.onViewData(v, 5);
        } else if (id == R.id.layoutDate6) {
            itemClickListener.onViewData(v, 6);
        } else if (id == R.id.layoutDate7) {
            itemClickListener.onViewData(v, 7);
        }
    }

    public void setItemClickListener(OnViewDataListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
