/*
 * ButterKnife binding for LookItemFragment. The constructor puts the recycler_view RecyclerView
 * from the given view into the fragment, and unbind sets it back to null.
 */
package com.caldalio.fragment.label;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class LookItemFragment_ViewBinding implements Unbinder {

    private LookItemFragment target;

    public LookItemFragment_ViewBinding(LookItemFragment target, View source) {
        this.target = target;
        // Throws with the field name in the message if the id is missing or the view is not a
        // RecyclerView.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LookItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first makes a second unbind throw the exception above.
        this.target = null;

        target.recycler_view = null;
    }
}
