/*
 * View binding for the server-draft list. It fills the fragment's recycler, refresh layout and
 * no-data view from the layout, and each lookup throws IllegalStateException if its id is absent.
 * No listeners are attached. unbind nulls those three fields and throws on a second call.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DraftListFragmentNew_ViewBinding implements Unbinder {
    private DraftListFragmentNew target;

    public DraftListFragmentNew_ViewBinding(DraftListFragmentNew target, View source){
        this.target = target;

        // The field recyclerView is bound from the id recycler.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DraftListFragmentNew target = this.target;
        if (target != null) {
            // Nulling target first lets a repeated unbind detect the cleared state and throw.
            this.target = null;
            target.recyclerView = null;
            target.refresh_layout = null;
            target.layNoData = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
