/*
 * A tile that inflates layout_item_sticky_top into itself and fills its icon, label and top-layout
 * background from ItemEditBottom styled attributes. setBottomVisible marks the tile as chosen by
 * selecting the icon and switching the label colour. setLayoutBg replaces the background after
 * construction.
 */
package com.draterel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.R;

public class ItemStickyTopPicture extends FrameLayout {
    private ImageView mIvIcon;
    private LinearLayout mLayoutEdit;
    private TextView mTvName;

    public ItemStickyTopPicture(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        // With a null attribute set, as from the one-argument constructor, nothing is set, so both
        // drawables and the text come back null.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ItemEditBottom);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = obtainStyledAttributes.getDrawable(4);
        CharSequence string = obtainStyledAttributes.getText(2);
        obtainStyledAttributes.recycle();
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups search the new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_sticky_top, this);
        this.mLayoutEdit = inflate.findViewById(R.id.layout_top);
        this.mIvIcon = inflate.findViewById(R.id.image);
        this.mTvName = inflate.findViewById(R.id.text);
        this.mTvName.setText(string);
        this.mLayoutEdit.setBackground(drawable2);
        this.mIvIcon.setImageDrawable(drawable);
    }

    public void setBottomVisible(boolean z) {
        if (this.mIvIcon != null) {
            this.mIvIcon.setSelected(z);
        }
        if (this.mTvName != null) {
            this.mTvName.setTextColor(getResources().getColor(z ? R.color.color_414453 : R.color.color_7f818c));
        }
    }

    public void setLayoutBg(int i) {
        if (this.mLayoutEdit != null) {
            this.mLayoutEdit.setBackgroundResource(i);
        }
    }

    public ItemStickyTopPicture(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    public ItemStickyTopPicture(Context context, AttributeSet attributeSet, int i) {
        // The style attribute i is not passed on, so only the attribute set affects styling.
        this(context, attributeSet);
    }
}
