/*
 * Connects ThanksLatterActivity to its layout. It looks up the title, print icon, letter input and
 * print area in the source view and stores them on the activity. It also attaches debounced
 * listeners to the left and right images, which both call onViewClicked. The two clickable views
 * are kept so unbind can detach their listeners.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThanksLatterActivity_ViewBinding implements Unbinder {
    private ThanksLatterActivity target;

    private View view2131296752;
    private View view2131296741;

    public ThanksLatterActivity_ViewBinding(final ThanksLatterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the string names the field
        // in the error.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // image_right is looked up once and used both as the imageRight field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
        target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
        view2131296752 = view;
        view.setOnClickListener(new ThanksLatterClickListener1(this, target));
        target.editThankLatter = Utils.findRequiredViewAsType(source, R.id.edit_thank_latter, "field 'editThankLatter'", EditText.class);
        target.layoutPrint = Utils.findRequiredViewAsType(source, R.id.layout_print, "field 'layoutPrint'", RelativeLayout.class);
        // image_left gets a listener only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.image_left, "method 'onViewClicked'");
        view2131296741 = view;
        view.setOnClickListener(new ThanksLatterClickListener2(this, target));
    }

    @Override
    public void unbind() {
        ThanksLatterActivity target = this.target;
        // A second unbind fails here because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.imageRight = null;
        target.editThankLatter = null;
        target.layoutPrint = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
    }
}
