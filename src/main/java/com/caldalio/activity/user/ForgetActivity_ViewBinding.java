/*
 * Links ForgetActivity's layout to its fields. The constructor looks up each view in source with
 * butterknife's Utils, stores the typed views in the activity's fields and attaches a listener to
 * the five clickable views. It also keeps those clickable views here so unbind can detach their
 * listeners. unbind clears the activity fields and these references, and a second call throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ForgetActivity target;

    /**
     * The clickable views are held only so unbind can remove their listeners.
     */
    private View viewTextCode;

    private View viewBtEye;

    private View viewBtNewEye;

    private View viewImgBack;

    private View viewBtnCommit;

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field if the id is absent from
        // source or the view is of another type.
        target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        // Each clickable field's view is found once, cast for the field, kept for unbind and given
        // a listener built from this binding and the activity.
        view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'OnClick'");
        target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
        viewTextCode = view;
        view.setOnClickListener(new ForgetActivityClickListener(this, target));
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
        target.edit_new_password = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'edit_new_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_eye, "field 'bt_eye' and method 'OnClick'");
        target.bt_eye = Utils.castView(view, R.id.bt_eye, "field 'bt_eye'", ToggleButton.class);
        viewBtEye = view;
        view.setOnClickListener(new ForgetClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.bt_new_eye, "field 'bt_new_eye' and method 'OnClick'");
        target.bt_new_eye = Utils.castView(view, R.id.bt_new_eye, "field 'bt_new_eye'", ToggleButton.class);
        viewBtNewEye = view;
        view.setOnClickListener(new ForgetClickListener3(this, target));
        // img_back and btn_commit get listeners but no activity field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        viewImgBack = view;
        view.setOnClickListener(new ForgetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'OnClick'");
        viewBtnCommit = view;
        view.setOnClickListener(new ForgetActivityClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so a later unbind reaches the exception above.
        this.target = null;

        target.edit_mobile = null;
        target.edit_code = null;
        target.text_code = null;
        target.edit_password = null;
        target.edit_new_password = null;
        target.bt_eye = null;
        target.bt_new_eye = null;

        // Removing the listeners drops the views' references to the listener objects that hold
        // this binding and the activity.
        viewTextCode.setOnClickListener(null);
        viewTextCode = null;
        viewBtEye.setOnClickListener(null);
        viewBtEye = null;
        viewBtNewEye.setOnClickListener(null);
        viewBtNewEye = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
