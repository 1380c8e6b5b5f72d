/*
 * Binds BindMobileActivity's views: the constructor fills the title, mobile and code fields, and
 * text_code is both stored as a field and given a click listener, as are the back and submit
 * views. Each clickable view is kept so unbind can remove its listener; unbind runs once and
 * throws if called again.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caldalio.R;

public class BindMobileActivity_ViewBinding implements Unbinder {

    private BindMobileActivity target;

    private View codeView;
    private View closeView;
    private View submitView;

    public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);

        View view;

        // text_code is looked up once as a View for the listener and cast to TextView for the
        // field, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
        target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
        codeView = view;
        view.setOnClickListener(new BindMobileClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        closeView = view;
        view.setOnClickListener(new BindMobileClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
        submitView = view;
        view.setOnClickListener(new BindMobileClickListener3(this, target));
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before cleanup, so a second unbind fails at the check.
        this.target = null;

        // Clearing the fields and listeners drops the references between the views, the activity
        // and this binding.
        target.text_title = null;
        target.edit_mobile = null;
        target.edit_code = null;
        target.text_code = null;

        codeView.setOnClickListener(null);
        closeView.setOnClickListener(null);
        submitView.setOnClickListener(null);

        codeView = null;
        closeView = null;
        submitView = null;
    }
}
