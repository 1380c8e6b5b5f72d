/*
 * Shows the details of a ReturnCard. Each constructor inflates R.layout.view_return_detail into
 * this layout and passes the result to ButterKnife.bind. setData then copies the card's values
 * into the TextViews, highlights either the return or the exchange label, and splits an address
 * longer than 10 characters over two lines.
 */
package com.caldalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.entity.ReturnCard;
import com.quavanex.baselibrary.tool.ResourceUtils;

public class ViewReturnDetail extends ConstraintLayout {

    private void initViews(Context context, AttributeSet attrs) {
        // inflate with this as root attaches the layout's views to this ConstraintLayout; attrs is
        // accepted but not read here.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_return_detail, this));
    }

    /**
     * data and data.getAdress() must be non-null, since length() is called on the address. The six
     * plain text values are copied straight through.
     */
    public void setData(ReturnCard data) {
        tvContact.setText(data.getContact());
        tvOrder.setText(data.getOrderId());
        tvMark.setText(data.getMark());
        tvName.setText(data.getName());
        tvReason.setText(data.getReason());
        tvId.setText(data.getId());
        // Each call gives the blue stroke background to only one of tvRetrun or tvExchange; the
        // other label is left unchanged.
        if (data.isReturn()) {
            ResourceUtils.applyDrawable(getContext(), tvRetrun, R.drawable.bg_blue_stroke_radius);
        } else {
            ResourceUtils.applyDrawable(getContext(), tvExchange, R.drawable.bg_blue_stroke_radius);
        }
        String adress = data.getAdress();
        // Long addresses are split over two lines after the first 10 characters
        if (adress.length() > 10) {
            // Example: a 14-character address puts characters 0 to 9 in tvAdress and 10 to 13 in
            // tvAdress2. An address of exactly 10 characters takes the else branch and stays on
            // one line.
            String first = adress.substring(0, 10);
            String second = adress.substring(10);
            tvAdress.setText(first);
            tvAdress2.setText(second);
        } else {
            tvAdress.setText(data.getAdress());
        }
    }

    TextView tvContact;
    TextView tvContent;
    TextView tvOrder;
    TextView tvMark;
    TextView tvAdress;
    TextView tvAdress2;
    TextView tvName;
    TextView tvReason;
    TextView tvRetrun;
    TextView tvExchange;
    TextView tvId;

    public ViewReturnDetail(Context context) {
        super(context);
        initViews(context, null);
    }

    public ViewReturnDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ViewReturnDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the two-argument constructor, so inflation happens once, and defStyleAttr
        // is not passed on.
        this(context, attrs);
    }
}
