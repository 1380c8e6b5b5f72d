/*
 * ButterKnife binding that fills FodderItemFragment's list, refresh and no-data fields from the
 * inflated layout and clears them in unbind; it sets no click listeners.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FodderItemFragment_ViewBinding implements Unbinder {
    private FodderItemFragment target;

    public FodderItemFragment_ViewBinding(FodderItemFragment fodderItemFragment, View view) {
        this.target = fodderItemFragment;
        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // hold all three views.
        fodderItemFragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        fodderItemFragment.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
        fodderItemFragment.layNoData = Utils.findRequiredViewAsType(view, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FodderItemFragment fodderItemFragment = this.target;
        if (fodderItemFragment != null) {
            // target is nulled first, so a second unbind falls through to the exception.
            this.target = null;
            fodderItemFragment.recycler_view = null;
            fodderItemFragment.refresh_layout = null;
            fodderItemFragment.layNoData = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
