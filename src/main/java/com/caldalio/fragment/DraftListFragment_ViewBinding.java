/*
 * View binding for the local-draft list. It looks up the recycler, refresh layout and no-data view
 * and stores them in the fragment, and a missing id throws IllegalStateException. No click
 * listeners are set. unbind clears the three fields and rejects a second call.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DraftListFragment_ViewBinding implements Unbinder {
    private DraftListFragment target;

    public DraftListFragment_ViewBinding(DraftListFragment target, View source){
        this.target = target;

        // The field recyclerView comes from the id recycler, so the names differ.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DraftListFragment target = this.target;
        if (target != null) {
            // Cleared first so that a second unbind reaches the IllegalStateException.
            this.target = null;
            target.recyclerView = null;
            target.refresh_layout = null;
            target.layNoData = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
