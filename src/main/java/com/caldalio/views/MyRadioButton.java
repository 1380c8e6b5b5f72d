/*
 * Radio button whose background swaps between two drawable resources according to its checked
 * state. The ids come from styled attributes at construction or from setIconResId, and
 * updateBackground applies the one matching isChecked.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.caldalio.R;

public class MyRadioButton extends AppCompatRadioButton {

    private int uncheckedResId;
    private int checkedResId;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Missing attributes yield id 0, and background resource 0 clears the background, so an
        // unset state shows no background.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyRadioButton, defStyle, 0);
        uncheckedResId = attributes.getResourceId(1, 0);
        checkedResId = attributes.getResourceId(0, 0);
        updateBackground();
        setClickable(true);
        setOnCheckedChangeListener(new MyRadioButtonCheckedListener(this));
    }

    /**
     * 更新背景显示
     */
    final void updateBackground() {
        if (isChecked()) {
            setBackgroundResource(checkedResId);
        } else {
            setBackgroundResource(uncheckedResId);
        }
    }

    public void setIconResId(int uncheckedResId, int checkedResId) {
        this.uncheckedResId = uncheckedResId;
        this.checkedResId = checkedResId;
        // New ids take effect immediately for the current checked state.
        updateBackground();
    }
}
