/*
 * Wires a TextNormalFragment to its layout. The constructor looks up each required view in source,
 * stores it in the fragment's fields, and gives the three image buttons click listeners. unbind
 * undoes this once: it clears the fragment's fields and the three listeners, and throws if called
 * a second time. The three button views are also kept here, so unbind can reach them after the
 * fragment's fields are cleared.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.widget.ViewFontSetTextNormal;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds TextNormalFragment's views; the three buttons go to onViewClicked.
 */
public class TextNormalFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private TextNormalFragment target;
    private View viewSetStyle;
    private View viewSetItalic;
    private View viewShowKeyboard;

    public TextNormalFragment_ViewBinding(TextNormalFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivSetStyle, "field 'ivSetStyle' and method 'onViewClicked'");
        target.ivSetStyle = Utils.castView(view, R.id.ivSetStyle, "field 'ivSetStyle'", ImageView.class);
        viewSetStyle = view;
        // Each button gets its own listener class, which holds this binding and the fragment.
        view.setOnClickListener(new TextNormalClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivSetItalic, "field 'ivSetItalic' and method 'onViewClicked'");
        target.ivSetItalic = Utils.castView(view, R.id.ivSetItalic, "field 'ivSetItalic'", ImageView.class);
        viewSetItalic = view;
        view.setOnClickListener(new TextNormalSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivShowKeyboard, "field 'ivShowKeyboard' and method 'onViewClicked'");
        target.ivShowKeyboard = Utils.castView(view, R.id.ivShowKeyboard, "field 'ivShowKeyboard'", ImageView.class);
        viewShowKeyboard = view;
        view.setOnClickListener(new TextNormalThirdClickListener(this, target));
        // findRequiredViewAsType finds and casts in one step; these views get no listener.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.viewFontSet = Utils.findRequiredViewAsType(source, R.id.viewFontSet, "field 'viewFontSet'", ViewFontSetTextNormal.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditTextWithScrollView.class);
        target.flSetStyle = Utils.findRequiredViewAsType(source, R.id.flSetStyle, "field 'flSetStyle'", FrameLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    }

    @Override
    public void unbind() {
        TextNormalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call fails at the check above.
        this.target = null;
        target.ivSetStyle = null;
        target.ivSetItalic = null;
        target.ivShowKeyboard = null;
        target.scrollView = null;
        target.viewFontSet = null;
        target.editContent = null;
        target.flSetStyle = null;
        target.text_title = null;
        // Listeners are removed through the views kept here, since the fragment's button fields
        // were already set to null.
        viewSetStyle.setOnClickListener(null);
        viewSetStyle = null;
        viewSetItalic.setOnClickListener(null);
        viewSetItalic = null;
        viewShowKeyboard.setOnClickListener(null);
        viewShowKeyboard = null;
    }
}
