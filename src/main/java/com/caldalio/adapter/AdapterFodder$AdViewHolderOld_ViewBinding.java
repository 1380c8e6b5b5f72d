/*
 * Wires AdapterFodder.AdViewHolderOld to its view pager and indicator layout by id, and lets
 * unbind null both fields. The first unbind clears target, so a second call throws.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class AdapterFodder$AdViewHolderOld_ViewBinding implements Unbinder {
    private AdapterFodder.AdViewHolderOld target;

    public AdapterFodder$AdViewHolderOld_ViewBinding(AdapterFodder.AdViewHolderOld adViewHolderOld, View view) {
        this.target = adViewHolderOld;
        // A lookup throws when the inflated layout lacks the id or holds a view of another type.
        adViewHolderOld.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        adViewHolderOld.layout_indicator = Utils.findRequiredViewAsType(view, R.id.layout_indicator, "field 'layout_indicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterFodder.AdViewHolderOld adViewHolderOld = this.target;
        if (adViewHolderOld != null) {
            this.target = null;
            adViewHolderOld.view_pager = null;
            adViewHolderOld.layout_indicator = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
