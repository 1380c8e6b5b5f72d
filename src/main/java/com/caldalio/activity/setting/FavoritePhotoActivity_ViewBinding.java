/*
 * Connects FavoritePhotoActivity's view_pager field to the layout view with that id, and unbind
 * clears it again. A second unbind call throws IllegalStateException because target is set to null
 * on the first call.
 */
package com.caldalio.activity.setting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class FavoritePhotoActivity_ViewBinding implements Unbinder {
    private FavoritePhotoActivity target;

    public FavoritePhotoActivity_ViewBinding(FavoritePhotoActivity target, View source) {
        this.target = target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FavoritePhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.view_pager = null;
    }
}
