/*
 * A ConstraintLayout that inflates layout_return_detail2 into itself and shows the fields of a
 * ReturnCard. Both public constructors inflate and let ButterKnife fill the TextView fields, and
 * the three-argument constructor delegates to the two-argument one. setData must run only after
 * that binding, since it writes straight into those fields.
 */
package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.entity.ReturnCard;
import com.quavanex.baselibrary.tool.ResourceUtils;

public class ViewReturnDetail2 extends ConstraintLayout {

    TextView tvOrder;
    TextView tvContact;
    TextView tvId;
    TextView tvName;
    TextView tvAdress;
    TextView tvContent;
    TextView tvRetrun;
    TextView tvExchange;
    TextView tvReason;
    TextView tvMark;
    TextView tvAdress2;



    public ViewReturnDetail2(Context context) {
        super(context);
        initView(context,null);
    }

    public ViewReturnDetail2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);

    }

    public ViewReturnDetail2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as root attaches the inflated children directly, so v is this view itself
        // and the lookups search its new children.
        View v = LayoutInflater.from(context).inflate(
                R.layout.layout_return_detail2, this);
        ButterKnife.bind(this,v);
    }

    public void setData(ReturnCard returnCard){
        tvContact.setText(returnCard.getContact());
        tvOrder.setText(returnCard.getOrderId());
        tvMark.setText(returnCard.getMark());
        tvName.setText(returnCard.getName());
        tvReason.setText(returnCard.getReason());
        tvId.setText(returnCard.getId());
        // Exactly one of the two TextViews receives the check drawable: tvRetrun when isReturn()
        // is true, tvExchange otherwise.
        if(returnCard.isReturn()){
            ResourceUtils.setDrawable(getContext(),tvRetrun,R.drawable.ic_gouxuan);
        }else{
            ResourceUtils.setDrawable(getContext(),tvExchange,R.drawable.ic_gouxuan);
        }
        tvAdress.setText(returnCard.getAdress());
    }
}
