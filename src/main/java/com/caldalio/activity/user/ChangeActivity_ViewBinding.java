/*
 * Binds ChangeActivity to its layout. The constructor fills the title and the three password
 * fields by id, then attaches one click listener to the back view and another to the submit view,
 * each built with this binding and the activity. unbind() clears the fields, detaches both
 * listeners and throws if called twice.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeActivity_ViewBinding implements Unbinder {

    private ChangeActivity target;

    private View backView;
    private View submitView;

    public ChangeActivity_ViewBinding(ChangeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the expected type, so a
        // mismatched layout fails at bind time.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.edit_password_old = Utils.findRequiredViewAsType(source, R.id.edit_password_old, "field 'edit_password_old'", EditText.class);
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
        target.edit_password_comfirm = Utils.findRequiredViewAsType(source, R.id.edit_password_comfirm, "field 'edit_password_comfirm'", EditText.class);

        // The description string names OnClick and is used only in the error message when the view
        // is missing.
        backView = Utils.findRequiredView(source, R.id.go_back, "method 'OnClick'");
        backView.setOnClickListener(new ChangeActivityClickListener(this, target));

        submitView = Utils.findRequiredView(source, R.id.bt_submit, "method 'OnClick'");
        submitView.setOnClickListener(new ChangeActivityClickListener2(this, target));
    }

    @Override
    public void unbind() {
        ChangeActivity target = this.target;
        // target is cleared before the fields, so a repeated call sees null and throws instead of
        // touching views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.edit_password_old = null;
        target.edit_password = null;
        target.edit_password_comfirm = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

}
