/*
 * Binds SexActivity's title and its two check-mark images. It attaches a click listener to each of
 * the back icon, male row, female row and save button, every one built with this binding and the
 * activity. The four clickable views are kept here because unbind nulls the activity's fields
 * first and then needs these references to remove each listener. A second unbind call throws
 * IllegalStateException, since target is set to null on the first.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SexActivity_ViewBinding implements Unbinder {
    private SexActivity target;

    private View viewBack;
    private View viewMale;
    private View viewFemale;
    private View viewSave;

    public SexActivity_ViewBinding(SexActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.ivCheckMale = Utils.findRequiredViewAsType(source, R.id.iv_check_male, "field 'ivCheckMale'", ImageView.class);
        target.ivCheckFemale = Utils.findRequiredViewAsType(source, R.id.iv_check_female, "field 'ivCheckFemale'", ImageView.class);
        // Each lookup fails at bind time if its id is missing from the layout, and the description
        // string is included in the error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new SexClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_male, "method 'onViewClicked'");
        viewMale = view;
        view.setOnClickListener(new SexMaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_female, "method 'onViewClicked'");
        viewFemale = view;
        view.setOnClickListener(new SexFemaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new SexSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        SexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTitle = null;
        target.ivCheckMale = null;
        target.ivCheckFemale = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMale.setOnClickListener(null);
        viewMale = null;
        viewFemale.setOnClickListener(null);
        viewFemale = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
