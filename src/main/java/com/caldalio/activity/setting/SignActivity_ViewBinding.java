/*
 * ButterKnife view binding for SignActivity. The constructor looks up the title, counter and edit
 * views in source and assigns them to the activity's fields. It then attaches click listeners to
 * the back and submit views. unbind clears every reference and listener, and may run only once.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind uses null to detect a second call.
     */
    private SignActivity target;

    private View view2131296741;
    private View view2131296432;

    public SignActivity_ViewBinding(SignActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, naming the field in the message.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tvTextNum, "field 'tvTextNum'", TextView.class);
        target.edit_sign = Utils.findRequiredViewAsType(source, R.id.edit_sign, "field 'edit_sign'", EditText.class);

        // Kept so unbind can detach the listener from this exact view later.
        view2131296741 = Utils.findRequiredView(source, R.id.imgBack, "method 'OnClick'");
        view2131296741.setOnClickListener(new SignFirstClickListener(this, target));

        view2131296432 = Utils.findRequiredView(source, R.id.imgSubmit, "method 'OnClick'");
        view2131296432.setOnClickListener(new SignSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_title = null;
        target.tvTextNum = null;
        target.edit_sign = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that refer back to this binding and the activity.
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
    }
}
