package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the bind-mobile screen; text_code is both a field and a click target.
 */
public class BindMobileActivity_ViewBinding implements Unbinder {

    private BindMobileActivity target;

    private View codeView;
    private View closeView;
    private View submitView;

    /**
     * Missing ids throw immediately, because every binding here is required.
     */
    public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, 2131297693, "field 'text_title'", TextView.class);
        target.edit_mobile = Utils.findRequiredViewAsType(source, 2131296585, "field 'edit_mobile'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, 2131296583, "field 'edit_code'", EditText.class);

        View view;

        view = Utils.findRequiredView(source, 2131297636, "field 'text_code' and method 'OnClick'");
        // castView checks that the code view is a TextView, so startCountdown can set its text.
        target.text_code = Utils.castView(view, 2131297636, "field 'text_code'", TextView.class);
        codeView = view;
        view.setOnClickListener(new BindMobileClickListener1(this, target));

        view = Utils.findRequiredView(source, 2131296741, "method 'OnClick'");
        closeView = view;
        view.setOnClickListener(new BindMobileClickListener2(this, target));

        view = Utils.findRequiredView(source, 2131296402, "method 'OnClick'");
        submitView = view;
        view.setOnClickListener(new BindMobileClickListener3(this, target));
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.edit_mobile = null;
        target.edit_code = null;
        target.text_code = null;

        // Listeners are detached before the references are nulled, so no click can reach the
        // cleared target.
        codeView.setOnClickListener(null);
        closeView.setOnClickListener(null);
        submitView.setOnClickListener(null);

        codeView = null;
        closeView = null;
        submitView = null;
    }
}
