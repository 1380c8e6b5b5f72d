/*
 * Binds MileageActivity's title, mileage, tip and list views from the layout. It wires the back
 * button to a MileageClickListener built with this binding and the activity. unbind nulls those
 * fields, detaches the back listener, and throws IllegalStateException if it is called twice.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class MileageActivity_ViewBinding implements Unbinder {
    private MileageActivity target;

    /**
     * Kept so unbind can still remove the back button's listener after the target's fields are
     * cleared.
     */
    private View viewBack;

    public MileageActivity_ViewBinding(MileageActivity target, View source) {
        this.target = target;

        View view;
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_mileage = Utils.findRequiredViewAsType(source, R.id.text_mileage, "field 'text_mileage'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
        // If iv_back is missing from the layout, this lookup fails at bind time, and the
        // description string appears in the error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new MileageClickListener(this, target));
    }

    @Override
    public void unbind() {
        MileageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text_title = null;
        target.text_mileage = null;
        target.recycler_view = null;
        target.text_tip = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
