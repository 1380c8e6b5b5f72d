/*
 * Inflates a bottom-bar layout with one add-text control and reports taps to a single listener.
 * ButterKnife.bind finds ViewBottomAddText_ViewBinding, which fills the icon and label fields and
 * attaches a listener to the tap area. A tap passes the stored input type to the listener. That
 * value is 0 until setInputType changes it.
 */
package com.draterel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.e.label.R;
import com.e.label.listener.OnIndexListener;

public class ViewBottomAddText extends LinearLayout {
    ImageView ivAddText;
    TextView tvAddText;

    private OnIndexListener addTextListener;
    //点击时回调给监听的输入类型
    private int inputType = 0;

    public ViewBottomAddText(Context context) {
        super(context);
        initView(context, null);
    }

    public ViewBottomAddText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    public ViewBottomAddText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_view_bottom_addtext, this);
        ButterKnife.bind(this, parentView);
    }

    /**
     * Reports the current inputType rather than a position. With no listener set, the tap is
     * dropped.
     */
    public void onViewClicked() {
        if (null != addTextListener) {
            addTextListener.onIndexChanged(inputType);
        }
    }

    public void setAddTextListener(OnIndexListener listener) {
        this.addTextListener = listener;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
