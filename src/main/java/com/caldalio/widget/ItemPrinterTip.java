/*
 * Collapsible tip row: applyAttributes fills a title and a tip text from XML attributes, then
 * attaches a click handler to the work group that flips isOpened on each click. The handler swaps
 * the arrow drawable and shows or hides the tip text to match. The open state lives only in
 * isOpened and is shared by each click.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.caldalio.R;

public class ItemPrinterTip extends ConstraintLayout {
    /**
     * Starts false, so the first click opens the tip and the next one closes it.
     */
    private boolean isOpened;

    public ItemPrinterTip(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * Texts come from indices 0 and 2 and the divider flag from index 1; a null attribute set
     * leaves both texts null and keeps the divider visible.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ItemPrinterTip);
        CharSequence string = obtainStyledAttributes.getText(0);
        CharSequence string2 = obtainStyledAttributes.getText(2);
        boolean z = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_printer_tip, this);
        final View mDivider = inflate.findViewById(R.id.view_line);
        final ImageView mIvIcon = inflate.findViewById(R.id.iv_arrow);
        Group groupWork = (Group) inflate.findViewById(R.id.group_work);
        final TextView mTvName = inflate.findViewById(R.id.tv_name);
        TextView mTvContent = inflate.findViewById(R.id.tv_tip);
        mTvName.setText(string);
        mTvContent.setText(string2);
        // On each click the state flips, and both the arrow and the tip visibility follow it: open
        // shows ic_pull_up and the tip, closed shows ic_drop_down_light and hides the tip.
        groupWork.setOnClickListener(view -> {
            isOpened = !isOpened;
            if (isOpened) {
                mIvIcon.setBackgroundResource(R.drawable.ic_pull_up);
            } else {
                mIvIcon.setBackgroundResource(R.drawable.ic_drop_down_light);
            }
            mTvContent.setVisibility(isOpened ? VISIBLE : GONE);
        });
        // A true flag at index 1 hides the divider.
        mDivider.setVisibility(z ? GONE : VISIBLE);
    }

    public ItemPrinterTip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * The style argument i is not used; the two-argument constructor runs instead.
     */
    public ItemPrinterTip(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet);
    }
}
