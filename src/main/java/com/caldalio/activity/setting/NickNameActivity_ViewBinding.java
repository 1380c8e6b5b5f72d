/*
 * Binds NickNameActivity's title and name fields, and attaches click listeners to the back and
 * save buttons, each built with this binding and the activity. unbind clears the two fields and
 * detaches both listeners. It throws IllegalStateException on a second call, because target is set
 * to null the first time.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class NickNameActivity_ViewBinding implements Unbinder {
    private NickNameActivity target;

    /**
     * Both button views are held only so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View viewSave;
    private View viewBack;

    public NickNameActivity_ViewBinding(NickNameActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new NickNameClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'OnClick'");
        viewSave = view;
        view.setOnClickListener(new NickNameClickListener2(this, target));
    }

    @Override
    public void unbind() {
        NickNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text_title = null;
        target.edit_name = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
