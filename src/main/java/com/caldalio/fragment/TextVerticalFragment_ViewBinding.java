/*
 * Binds TextVerticalFragment's view fields to the views of a layout that is already inflated, and
 * gives each of the three image buttons its own click listener holding this binding and the
 * fragment. unbind clears the fields and removes the listeners. It may run only once, because a
 * second call throws.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.caldalio.R;
import com.caldalio.widget.VerticalTextView;
import com.caldalio.widget.ViewFontSetTextNormal;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds TextVerticalFragment's views; the three buttons go to onViewClicked.
 */
public class TextVerticalFragment_ViewBinding implements Unbinder {
    private TextVerticalFragment target;
    /**
     * The clickable views are kept here as well, because unbind nulls the fragment's fields before
     * it removes the listeners.
     */
    private View viewSetStyle;
    private View viewSetItalic;
    private View viewShowKeyboard;

    public TextVerticalFragment_ViewBinding(TextVerticalFragment target, View source) {
        this.target = target;
        View view;
        // If the id is missing from the layout, ButterKnife throws with a message naming the field
        // and method, so a renamed id fails here at bind time.
        view = Utils.findRequiredView(source, R.id.ivSetStyle, "field 'ivSetStyle' and method 'onViewClicked'");
        target.ivSetStyle = Utils.castView(view, R.id.ivSetStyle, "field 'ivSetStyle'", ImageView.class);
        // Remembered so unbind can detach the listener later.
        viewSetStyle = view;
        view.setOnClickListener(new TextVerticalClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivSetItalic, "field 'ivSetItalic' and method 'onViewClicked'");
        target.ivSetItalic = Utils.castView(view, R.id.ivSetItalic, "field 'ivSetItalic'", ImageView.class);
        viewSetItalic = view;
        view.setOnClickListener(new TextVerticalSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivShowKeyboard, "field 'ivShowKeyboard' and method 'onViewClicked'");
        target.ivShowKeyboard = Utils.castView(view, R.id.ivShowKeyboard, "field 'ivShowKeyboard'", ImageView.class);
        viewShowKeyboard = view;
        view.setOnClickListener(new TextVerticalThirdClickListener(this, target));
        // The panel, the edit field and the vertical text view are only looked up and cast; they
        // get no listener.
        target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSetTextNormal.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
        target.vtvText = Utils.findRequiredViewAsType(source, R.id.vtvText, "field 'vtvText'", VerticalTextView.class);
    }

    @Override
    public void unbind() {
        TextVerticalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind stops at the null check above.
        this.target = null;
        target.ivSetStyle = null;
        target.ivSetItalic = null;
        target.ivShowKeyboard = null;
        target.viewFontSet = null;
        target.editContent = null;
        target.vtvText = null;
        // Removing the listeners drops their references to this binding and the fragment.
        viewSetStyle.setOnClickListener(null);
        viewSetStyle = null;
        viewSetItalic.setOnClickListener(null);
        viewSetItalic = null;
        viewShowKeyboard.setOnClickListener(null);
        viewShowKeyboard = null;
    }
}
