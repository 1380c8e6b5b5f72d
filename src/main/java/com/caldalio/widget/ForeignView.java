/*
 * Tip banner built from XML attributes: applyAttributes reads an icon drawable, a background
 * drawable and a label, inflates the layout into this frame and applies them. No references are
 * kept, so nothing changes after construction.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;

public class ForeignView extends FrameLayout {
    public ForeignView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * The TypedArray is read fully, then recycled before inflation. With a null attribute set,
     * both drawables and the text are null.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ForeignView);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        CharSequence string = obtainStyledAttributes.getText(2);
        obtainStyledAttributes.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_foreign_view, this);
        View findViewById = inflate.findViewById(R.id.tipForeign);
        FrameLayout frameLayout = (FrameLayout) findViewById;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.tipForeignIcon);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_name);
        textView.setText(string);
        // The drawable at index 1 becomes the background of the tipForeign frame; the one at index
        // 0 becomes the icon.
        frameLayout.setBackground(drawable2);
        imageView.setImageDrawable(drawable);
    }

    public ForeignView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * The style argument i is dropped; construction follows the two-argument path.
     */
    public ForeignView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet);
    }
}
