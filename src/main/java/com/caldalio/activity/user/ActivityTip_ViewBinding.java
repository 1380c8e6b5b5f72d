/*
 * Connects an ActivityTip to its layout. The constructor looks up the title and five text views by
 * id, stores them in the activity's fields, and hooks the go_back view to a click listener built
 * with this binding and the activity. unbind() reverses this and may run only once.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.TextView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityTip_ViewBinding implements Unbinder {
    private ActivityTip target;

    private View clickView;

    public ActivityTip_ViewBinding(ActivityTip target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout mismatch fails here rather than as a later null.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onClick'");
        // Kept so that unbind can detach the listener from the same view.
        clickView = view;
        view.setOnClickListener(new ActivityTipClickListener(this, target));
    }

    @Override
    public void unbind() {
        ActivityTip target = this.target;
        // A second unbind throws because target is already null. Clearing it on the next line is
        // what makes this check hold.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer references its views.
        target.textTitle = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
