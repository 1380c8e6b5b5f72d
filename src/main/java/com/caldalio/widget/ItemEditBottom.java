/*
 * Bottom toolbar item with a normal and a selected look: applyAttributes reads two icon drawables,
 * a background, a text color and a label, inflates the layout into this frame and keeps the child
 * views in fields. After construction, setHasSelected switches the text color and the icons'
 * selected state, setLayoutBg swaps the edit layout's background, and setPicVisible toggles
 * between the edit layout and the icon layout. Each setter checks its fields for null first, so a
 * child missing from the layout makes it do nothing.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.R;

public class ItemEditBottom extends FrameLayout {
    private ImageView mIvIcon;
    private ImageView mIvIconSelected;
    private LinearLayout mLayoutEdit;
    private LinearLayout mLayoutIconWork;
    private TextView mTvName;

    public ItemEditBottom(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * Index 0 feeds the normal icon, 1 the selected-state icon, 4 the edit layout background, 3
     * the text color (black when absent) and 2 the label; all are read before recycle.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ItemEditBottom);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        Drawable drawable3 = obtainStyledAttributes.getDrawable(4);
        int color = obtainStyledAttributes.getColor(3, Color.BLACK);
        CharSequence string = obtainStyledAttributes.getText(2);
        obtainStyledAttributes.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_edit_bottom, this);
        this.mLayoutEdit = inflate.findViewById(R.id.layout_edit);
        this.mLayoutIconWork = inflate.findViewById(R.id.layout_icon_work);
        this.mIvIcon = inflate.findViewById(R.id.image);
        this.mIvIconSelected = inflate.findViewById(R.id.iv_icon_selected);
        this.mTvName = inflate.findViewById(R.id.text);
        this.mTvName.setText(string);
        this.mTvName.setTextColor(color);
        this.mLayoutEdit.setBackground(drawable3);
        this.mIvIcon.setImageDrawable(drawable);
        this.mIvIconSelected.setImageDrawable(drawable2);
    }

    /**
     * setSelected drives state-list drawables, so the icons show their selected variant when z is
     * true. The label turns color_2ebbff when selected and color_414453 otherwise, which replaces
     * the color read from attributes.
     */
    public void setHasSelected(boolean z) {
        if (this.mTvName != null) {
            this.mTvName.setTextColor(getResources().getColor(z ? R.color.color_2ebbff : R.color.color_414453));
        }
        if (this.mIvIcon != null) {
            this.mIvIcon.setSelected(z);
        }
        if (this.mIvIconSelected != null) {
            this.mIvIconSelected.setSelected(z);
        }
    }

    /**
     * Takes a drawable resource id and replaces the background that was set from index 4 at
     * construction.
     */
    public void setLayoutBg(int i) {
        if (this.mLayoutEdit != null) {
            this.mLayoutEdit.setBackgroundResource(i);
        }
    }

    /**
     * The two layouts are kept mutually exclusive: true shows the edit layout and hides the icon
     * layout, and false does the reverse. Nothing changes unless both were found.
     */
    public void setPicVisible(boolean z) {
        if (this.mLayoutEdit != null && this.mLayoutIconWork != null) {
            this.mLayoutEdit.setVisibility(z ? View.VISIBLE : View.GONE);
            this.mLayoutIconWork.setVisibility(z ? View.GONE : View.VISIBLE);
        }
    }

    public ItemEditBottom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * Delegates without passing on the style argument i.
     */
    public ItemEditBottom(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet);
    }
}
