/*
 * Builds a labelled text field from XML attributes: all three constructors reach applyAttributes,
 * which reads the styled values, inflates the layout into this view and wires the label, hint,
 * input type and divider. After construction, callers read the typed text through getContent.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caldalio.R;

public class CommonEditIView extends ConstraintLayout {
    private View line;
    private EditText mEditInput;

    public CommonEditIView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * Every value is copied out of the TypedArray before recycle, because the array must not be
     * read after it is recycled. With the one-argument constructor the set is null, so the texts
     * come back null and both flags fall back to false.
     */
    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CommonEditIView);
        CharSequence string = obtainStyledAttributes.getText(3);
        CharSequence string2 = obtainStyledAttributes.getText(1);
        boolean z2 = obtainStyledAttributes.getBoolean(0, false);
        boolean z3 = obtainStyledAttributes.getBoolean(2, false);
        obtainStyledAttributes.recycle();
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_edit_view, this);
        this.line = inflate.findViewById(R.id.view_line);
        TextView textView = inflate.findViewById(R.id.tv_name);
        this.mEditInput = inflate.findViewById(R.id.et_input);
        textView.setText(string);
        this.mEditInput.setHint(string2);
        // Values 2 and 1 are InputType.TYPE_CLASS_NUMBER and TYPE_CLASS_TEXT, so a true flag at
        // index 2 gives a numeric keyboard and the default gives plain text.
        if (z3) {
            this.mEditInput.setInputType(2);
        } else {
            this.mEditInput.setInputType(1);
        }
        // A true flag at index 0 hides the divider; the default false keeps it visible.
        this.line.setVisibility(z2 ? GONE : VISIBLE);
    }

    /**
     * Relies on mEditInput, which applyAttributes has set by the time any constructor returns.
     */
    public String getContent() {
        return this.mEditInput.getText().toString();
    }

    public CommonEditIView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * The style argument i is not passed on; this runs the two-argument path.
     */
    public CommonEditIView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet);
    }
}
