/*
 * Looks up the view pager and indicator layout of an AdapterNewFodder.AdViewHolderOld row and
 * stores them in the holder. unbind nulls both and clears target, so only the first unbind
 * succeeds and any later one throws.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class AdapterNewFodder$AdViewHolderOld_ViewBinding implements Unbinder {
    private AdapterNewFodder.AdViewHolderOld target;

    public AdapterNewFodder$AdViewHolderOld_ViewBinding(AdapterNewFodder.AdViewHolderOld adViewHolderOld, View view) {
        this.target = adViewHolderOld;
        // A missing id or a view of the wrong type makes the lookup throw when the holder is
        // created.
        adViewHolderOld.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        adViewHolderOld.layout_indicator = Utils.findRequiredViewAsType(view, R.id.layout_indicator, "field 'layout_indicator'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterNewFodder.AdViewHolderOld adViewHolderOld = this.target;
        if (adViewHolderOld != null) {
            this.target = null;
            adViewHolderOld.view_pager = null;
            adViewHolderOld.layout_indicator = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
