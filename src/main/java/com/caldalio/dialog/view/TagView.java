/*
 * Generic "add" dialog body with a title, one text field and two buttons. setTitle fills the title
 * and the hint from a single name. Either button passes the clicked view and the field's current
 * text as a String to the inherited data callback.
 */
package com.caldalio.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.views.AbsLayout;

public class TagView extends AbsLayout implements View.OnClickListener {

    private EditText inputView;
    private TextView titleView;
    public TagView(Context context) {
        super(context);
    }

    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        inputView = (EditText) findViewById(R.id.add_edit);
        titleView = (TextView) findViewById(R.id.title_view);
        TextView dailogNegative = (TextView) findViewById(R.id.dailog_negative);
        TextView dailogPositive = (TextView) findViewById(R.id.dailog_positive);
        dailogNegative.setOnClickListener(this);
        dailogPositive.setOnClickListener(this);
    }

    /**
     * Sends the raw field text, possibly empty, for both buttons; the receiver decides by v
     * whether to use it.
     */
    @Override
    public void onClick(View v) {
        if(dataCallBackListener !=null){
            dataCallBackListener.onDataCallBack(v,inputView.getText().toString());
        }
    }

    /**
     * Needs initViews to have run first, since titleView and inputView are assigned there. For
     * example, setTitle("X") shows the title "添加X" and the hint "X".
     */
    public void setTitle(String title) {
        titleView.setText("添加"+title);
        inputView.setHint(title);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tag;
    }
}
