/*
 * Binds FavoriteActivity's title, tab layout and pager fields and the back view's click listener;
 * unbind clears them once and throws IllegalStateException on a second call.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;

public class FavoriteActivity_ViewBinding implements Unbinder {

    private FavoriteActivity target;

    private View backView;

    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;

        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // The tab_layout field is bound from the id tablayout.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);

        View view;

        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new FavoriteClickListener(this, target));
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is set to null before the fields are reset, so the check above catches a
        // repeated unbind.
        this.target = null;

        target.text_title = null;
        target.tab_layout = null;
        target.view_pager = null;

        // Detaching the listener means the back view no longer holds the listener or, through it,
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
