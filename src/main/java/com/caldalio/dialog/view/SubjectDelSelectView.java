/*
 * Confirmation dialog body with a negative and a positive button. initViews routes both button
 * clicks to this view, and onClick forwards them unchanged to the inherited click listener. The
 * caller distinguishes the two by the view's id.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.views.AbsLayout;

public class SubjectDelSelectView extends AbsLayout implements View.OnClickListener {

    public SubjectDelSelectView(Context context) {
        super(context);
    }
    /**
     * Assumes the dialog_subject_del_select layout contains both button ids; findViewById
     * returning null would make the setOnClickListener calls fail.
     */
    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        TextView dailogNegative = (TextView) findViewById(R.id.dailog_negative);
        TextView dailogPositive = (TextView) findViewById(R.id.dailog_positive);
        dailogNegative.setOnClickListener(this);
        dailogPositive.setOnClickListener(this);

    }

    /**
     * Passes the raw view rather than any data; if no clickListener is set, button taps are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if(clickListener !=null){
            clickListener.onClick(v);
        }
    }

    public SubjectDelSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectDelSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subject_del_select;
    }

}
