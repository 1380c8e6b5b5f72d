/*
 * Finds NewFodderFragment's search field, tab layout and pager in the inflated view, and sends
 * clicks on iv_more_fodder to a NewFodderClickListener. unbind nulls those fields and removes that
 * listener; a second call throws IllegalStateException because the first one clears target.
 */
package com.caldalio.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

public class NewFodderFragment_ViewBinding implements Unbinder {
    private NewFodderFragment target;

    /**
     * Kept only so unbind can remove the click listener from it.
     */
    private View view2131296579;

    public NewFodderFragment_ViewBinding(final NewFodderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type, so the fields
        // are non-null once the constructor returns.
        target.etFodderSearch = Utils.findRequiredViewAsType(source, R.id.et_fodder_search, "field 'etFodderSearch'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.fodderViewpager = Utils.findRequiredViewAsType(source, R.id.fodder_viewpager, "field 'fodderViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_more_fodder, "method 'onViewClicked'");
        view2131296579 = view;
        view.setOnClickListener(new NewFodderClickListener(this,target));
    }

    @Override
    public void unbind() {
        NewFodderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFodderSearch = null;
        target.tabLayout = null;
        target.fodderViewpager = null;

        view2131296579.setOnClickListener(null);
        view2131296579 = null;
    }
}
