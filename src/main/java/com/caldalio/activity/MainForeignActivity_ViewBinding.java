/*
 * Binds MainForeignActivity's bottom printer icon and label. The constructor looks up ib_bottom
 * and tv_bottom, casts them into the activity's fields and attaches listeners, each built from
 * this binding and the target: a ForeignBottomIconClickListener on the icon and a
 * ThirdLoginCallback on the label. Both views are kept so unbind can detach those listeners and
 * clear the fields.
 */
package com.caldalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainForeignActivity_ViewBinding implements Unbinder {
    private MainForeignActivity target;

    private View view2131296727;

    private View view2131297756;

    public MainForeignActivity_ViewBinding(final MainForeignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this field description when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.ib_bottom, "field 'ibtBottom' and method 'onViewClicked'");
        target.ibtBottom = Utils.castView(view, R.id.ib_bottom, "field 'ibtBottom'", ImageView.class);
        view2131296727 = view;
        view.setOnClickListener(new ForeignBottomIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
        target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        view2131297756 = view;
        view.setOnClickListener(new ThirdLoginCallback(this, target));
    }

    @Override
    public void unbind() {
        MainForeignActivity target = this.target;
        // unbind may run only once; a second call finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtBottom = null;
        target.tvBottom = null;

        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
    }
}
