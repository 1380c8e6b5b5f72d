/*
 * Binds ChooseRoleActivity to its layout. The heading text and the list are looked up by id into
 * the activity's fields, and the back and confirm views each get a click listener built with this
 * binding and the activity. unbind() clears both fields and listeners, and a second call throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseRoleActivity_ViewBinding implements Unbinder {
    private ChooseRoleActivity target;

    private View backView;
    private View submitView;

    public ChooseRoleActivity_ViewBinding(ChooseRoleActivity target, View source) {
        this.target = target;

        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        // Throws at bind time if either id is missing or belongs to a view of the wrong type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

        backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backView.setOnClickListener(new ChooseRoleClickListener(this, target));

        submitView = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
        submitView.setOnClickListener(new ChooseRoleClickListener2(this, target));
    }

    @Override
    public void unbind() {
        ChooseRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvTop = null;
        target.recycler = null;

        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
