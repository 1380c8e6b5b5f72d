/*
 * Binds SelectErrorNoteNewActivity's title, back image and recycler fields to views that must
 * exist in the given layout, and attaches a click listener to the commit button. unbind clears
 * those fields and the listener, and may run only once.
 */
package com.caldalio.activity.home.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class SelectErrorNoteNewActivity_ViewBinding implements Unbinder {
    private SelectErrorNoteNewActivity target;

    private View submitView;

    public SelectErrorNoteNewActivity_ViewBinding(SelectErrorNoteNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted label names the field in that error.
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

        // Kept in a field so unbind can detach the listener from the same view.
        submitView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        submitView.setOnClickListener(new SelectErrorNoteNewClickListener(this, target));
    }

    @Override
    public void unbind() {
        SelectErrorNoteNewActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.text_title = null;
        target.image_back = null;
        target.recycler = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
