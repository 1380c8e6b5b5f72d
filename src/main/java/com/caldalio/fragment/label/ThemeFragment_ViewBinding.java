/*
 * ButterKnife binding for ThemeFragment. The constructor looks up the RecyclerView with id
 * recycler_view in the inflated sheet, and unbind clears it.
 */
package com.caldalio.fragment.label;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ThemeFragment_ViewBinding implements Unbinder {

    private ThemeFragment target;

    public ThemeFragment_ViewBinding(ThemeFragment target, View source) {
        this.target = target;
        // Fails with an exception naming the field if the view is absent or has the wrong type.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ThemeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so a repeated unbind throws instead of silently passing.
        this.target = null;

        target.recycler_view = null;
    }
}
