/*
 * Settings row built from XML attributes: applyAttributes reads an icon, a name, a right-hand text
 * and two visibility flags, then inflates the layout into this view and fills its children. The
 * divider, name and content views are kept in fields so that setDevideGone, setRightText and
 * setTextSize can change them after construction. Every constructor reaches applyAttributes, so
 * those fields are set before any setter can run.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldalio.R;

public class CommonItemView extends ConstraintLayout {
    private View mDivider;
    private ImageView mIvIcon;
    private TextView mTvContent;
    private TextView mTvName;

    public CommonItemView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * Reads every styled value before recycle, since a recycled TypedArray must not be read. With
     * a null attribute set the drawable and texts are null and both flags are false, so the icon
     * and the divider stay visible.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonItemView);
        Drawable drawable = obtainStyledAttributes.getDrawable(2);
        CharSequence string = obtainStyledAttributes.getText(5);
        CharSequence string2 = obtainStyledAttributes.getText(3);
        boolean z = obtainStyledAttributes.getBoolean(1, false);
        boolean z2 = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_item_view, this);
        // The icon from index 2 goes to iv_icon, a local view; iv_icon_1 is kept separately in
        // mIvIcon.
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon);
        this.mDivider = inflate.findViewById(R.id.view_line);
        this.mTvName = inflate.findViewById(R.id.tv_name);
        this.mTvContent = inflate.findViewById(R.id.tv_content);
        this.mIvIcon = inflate.findViewById(R.id.iv_icon_1);
        this.mTvName.setText(string);
        this.mTvContent.setText(string2);
        // A true flag at index 1 hides the icon; a true flag at index 0 hides the divider.
        imageView.setVisibility(z ? GONE : VISIBLE);
        this.mDivider.setVisibility(z2 ? GONE : VISIBLE);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Same rule as at construction: true gives GONE, false gives VISIBLE.
     */
    public void setDevideGone(boolean z) {
        this.mDivider.setVisibility(z ? GONE : VISIBLE);
    }

    public void setRightText(String str) {
        this.mTvContent.setText(str);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so passing 16 sets a 16sp name label.
     */
    public void setTextSize(int i) {
        this.mTvName.setTextSize((float) i);
    }

    public CommonItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * Ignores the style argument i and delegates to the two-argument constructor.
     */
    public CommonItemView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet);
    }
}
